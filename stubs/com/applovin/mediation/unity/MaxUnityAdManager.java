// Stand-in for the AppLovin MAX Unity plug-in's ad manager: its (obfuscated) main-thread bodies.
package com.applovin.mediation.unity;

import android.graphics.Point;

import com.applovin.mediation.MaxAdFormat;

public class MaxUnityAdManager {
    public interface Listener {
    }

    public static void o(MaxUnityAdManager manager, Listener listener, com.applovin.sdk.AppLovinSdkConfiguration configuration) {
    }

    public static void d(MaxUnityAdManager manager, MaxAdFormat format, String adUnitId, Object value, String text) {
    }

    public static void h(MaxUnityAdManager manager, MaxAdFormat format, String adUnitId, String text, Point point) {
    }

    public static void w(MaxUnityAdManager manager, MaxAdFormat format, String adUnitId, String text, String value) {
    }
}
