// Stand-in for a HyBid (Verve) SDK class (the HyBid SDK is not part of this build): does nothing.
package net.pubnative.lite.sdk.utils.browser;

import android.app.Activity;

public class BrowserActivity extends Activity {
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }

    public static void b(BrowserActivity activity) {
    }
}
