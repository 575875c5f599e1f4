// Stand-in for the Ogury SDK's interstitial activity (not rebuilt here).
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
    public static androidx.core.view.WindowInsetsCompat a(android.view.View p0, androidx.core.view.WindowInsetsCompat p1) {
        return p1;
    }
}
