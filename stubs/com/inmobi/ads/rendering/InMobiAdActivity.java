// Stand-in for the InMobi SDK's ad activity (not rebuilt here): its back handler does nothing.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
    public static void a(InMobiAdActivity activity) {
    }
}
