// Stand-in for a BidMachine SDK class (its full-screen video activity, not part of this build): shows nothing.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public static d f;

    public static Object g;
}
