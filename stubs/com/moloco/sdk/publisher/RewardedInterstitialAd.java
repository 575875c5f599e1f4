// Stand-in for the Moloco SDK's rewarded interstitial ad (the SDK is not part of this build).
package com.moloco.sdk.publisher;

public interface RewardedInterstitialAd {
}
