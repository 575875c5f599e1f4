// Stand-in for the Moloco SDK's sample ad-creation callbacks (the SDK is not part of this build): they do nothing.
package com.moloco.sdk.publisher;

public class MolocoSamplesKt {
    public static void c(InterstitialAd ad, MolocoAdError.AdCreateError error) {
    }

    public static void e(NativeAd ad, MolocoAdError.AdCreateError error) {
    }

    public static void h(RewardedInterstitialAd ad, MolocoAdError.AdCreateError error) {
    }
}
