// Stand-in for AppLovin's GoogleAdManagerMediationAdapter: its (obfuscated) reward body.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleAdManagerMediationAdapter {
    public static void a(GoogleAdManagerMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
    }
}
