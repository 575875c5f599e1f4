// Stand-in for an Ogury SDK internal class (not rebuilt here): its back handler does nothing.
package com.ogury.ad.internal;

import com.ogury.ad.interstitial.ui.InterstitialActivity;

public final class z3 {
    public static void a(InterstitialActivity activity) {
    }
}
