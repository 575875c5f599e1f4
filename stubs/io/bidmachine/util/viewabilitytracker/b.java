// Stand-in for a BidMachine SDK viewability log message (not rebuilt here).
package io.bidmachine.util.viewabilitytracker;

import android.view.View;

public final class b {
    public b(View view, int kind) {
    }
}
