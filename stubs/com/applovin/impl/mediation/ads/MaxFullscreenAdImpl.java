// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void a(b p0, String p1, MaxError p2) {
        }

        public static void b(b p0, g3 p1, MaxAd p2) {
        }
    }
}
