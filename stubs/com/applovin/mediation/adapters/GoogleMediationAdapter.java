// Stand-in for AppLovin's GoogleMediationAdapter: its (obfuscated) reward body.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
    }
}
