// Stand-in for the Moloco SDK's entry point: the ad network has no ad to fill.
package com.moloco.sdk.publisher;

public class Moloco {
    public static InterstitialAd createInterstitial(final String adUnitId) {
        return new InterstitialAd() {
            @Override
            public void load(String bidResponse, AdLoad.Listener listener) {
                // Every load fails with "No fill" here, while the SDK's interstitial loads the
                // given bid response.
                listener.onAdLoadFailed(new MolocoAdError(adUnitId, "No fill"));
            }

            @Override
            public void show(InterstitialAdShowListener listener) {
                listener.onAdShowFailed(new MolocoAdError(adUnitId, "Ad not loaded"));
            }
        };
    }

    public static Object createSdkComponent() {
        return null;
    }

    public static Object createCoreComponent() {
        return null;
    }

    public static Object createInitComponent() {
        return null;
    }

    public static Object createSessionComponent() {
        return null;
    }
}
