// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): loads nothing.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class PlaylistRefresher {
    public boolean loadPending;

    public void refresh(boolean allowDeferred) {
    }

    public void loadImmediately(Uri uri) {
    }
}
