// Stand-in for BidMachine's native video player activity (SDK internal, not part of this build): holds its position.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public int position;
}
