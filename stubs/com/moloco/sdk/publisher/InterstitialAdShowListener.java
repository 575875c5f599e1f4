// Stand-in for the Moloco SDK's interstitial show listener.
package com.moloco.sdk.publisher;

public interface InterstitialAdShowListener {
    void onAdClicked(MolocoAd molocoAd);

    void onAdHidden(MolocoAd molocoAd);

    void onAdShowFailed(MolocoAdError molocoAdError);

    void onAdShowSuccess(MolocoAd molocoAd);
}
