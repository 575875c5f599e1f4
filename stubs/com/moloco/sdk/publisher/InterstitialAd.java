// Stand-in for the Moloco SDK's interstitial ad (the SDK is not part of this build).
package com.moloco.sdk.publisher;

public interface InterstitialAd {
    void load(String bidResponse, AdLoad.Listener listener);

    void show(InterstitialAdShowListener listener);
}
