// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public class AdFeedbackActivity extends Activity {
    public static void a(AdFeedbackActivity activity) {
    }
}
