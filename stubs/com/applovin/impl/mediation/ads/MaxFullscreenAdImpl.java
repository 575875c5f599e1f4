// Stand-in for AppLovin MAX's fullscreen ad (not rebuilt here): does nothing.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static void r(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.i_2 listener) { }
    public static void m(MaxFullscreenAdImpl ad, String first, String second, Activity activity) { }

    public static class b {
        public static void a(b p0, String p1, MaxError p2) {
        }

        public static void b(b p0, g3 p1, MaxAd p2) {
        }
    }
}
