// Stand-in for BidMachine's video player engine (not part of this build): it only hands out the view it was given and keeps the video URI; it plays nothing.
package io.bidmachine.rendering.internal.adform.video;

import android.net.Uri;
import android.view.View;

import io.bidmachine.util.RenderingPayload;

public class VideoPlayer {
    private final View view;

    public VideoPlayer(View view) {
        this.view = view;
    }

    public Uri videoUri;

    public View playerView() {
        return view;
    }

    public void setSource(Uri uri) {
    }

    public void prepare() {
    }

    public void onError(RenderingPayload payload) {
    }
}
