// Stand-in for the BidMachine SDK's view helpers (not rebuilt here): detaches nothing.
package io.bidmachine.util;

import android.view.View;

import io.bidmachine.util.viewabilitytracker.a_2;

public final class t_2 {
    public static void e0(View view, a_2 listener) {
    }
}
