// Stand-in for an AppLovin SDK internal class (obfuscated impl.g1_2): does nothing.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public class g1_2 {
    public static void c(g1_2 target, AppLovinNativeAdImpl ad, Activity activity, Uri uri) { }
    public static void d(g1_2 target, com.applovin.impl.adview.a_2 view, Activity activity, Uri uri) { }

    public static void b(com.applovin.impl.g1_2 p0, com.applovin.impl.h1_2 p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }

    public static void a(com.applovin.impl.g1_2 p0, java.util.List p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }
}
