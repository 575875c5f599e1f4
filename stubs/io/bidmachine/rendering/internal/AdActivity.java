// Stand-in for BidMachine's rendering ad activity (the BidMachine SDK's activity is not part of this build).
package io.bidmachine.rendering.internal;

import android.app.Activity;

public class AdActivity extends Activity {
}
