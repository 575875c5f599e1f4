// Stand-in for BidMachine's video player engine (not part of this build): it only hands out the view it was given.
package io.bidmachine.rendering.internal.adform.video;

import android.view.View;

public class VideoPlayer {
    private final View view;

    public VideoPlayer(View view) {
        this.view = view;
    }

    public View playerView() {
        return view;
    }
}
