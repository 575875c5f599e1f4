// Stand-in for ironSource's native ad data (not rebuilt here).
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
