// Stand-in for AppLovin MAX's fullscreen ad (not rebuilt here): does nothing.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxFullscreenAdImpl {
    public static void r(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.i_2 listener) { }
    public static void m(MaxFullscreenAdImpl ad, String first, String second, Activity activity) { }
}
