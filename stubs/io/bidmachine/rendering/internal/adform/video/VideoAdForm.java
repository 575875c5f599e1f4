// Stand-in for a BidMachine rendering class (rendering module, not part of this build): holds its player, which plays nothing.
package io.bidmachine.rendering.internal.adform.video;

import android.net.Uri;

import io.bidmachine.util.RenderingPayload;

public class VideoAdForm {
    public Player player;

    public static class Player {
        public Uri videoUri;

        public void setSource(Uri uri) {
        }

        public void prepare() {
        }

        public void onError(RenderingPayload payload) {
        }
    }

    public void onLoadFailed(RenderingPayload payload) {
    }
}
