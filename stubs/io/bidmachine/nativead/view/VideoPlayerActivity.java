// Stand-in for a BidMachine SDK class (its full-screen native video activity, not part of this build): shows nothing; holds its position.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public static d f;

    public static Object g;

    public int position;
}
