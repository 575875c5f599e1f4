// Stand-in for a Chartboost SDK internal class (obfuscated impl.d): does nothing.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

public class d {
    public static void a(Ad ad, d target, String first, String second) { }
}
