// Stand-in for the BidMachine SDK's ad activity (not rebuilt here): its back handler does nothing.
package io.bidmachine.rendering.internal;

import android.app.Activity;

public class AdActivity extends Activity {
    public static Object b_3;

    public void a() {
    }
}
