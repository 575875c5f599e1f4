// Stand-in for the Ogury SDK's interstitial activity (not rebuilt here).
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
