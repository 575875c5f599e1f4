// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its playlist tracker.
package io.bidmachine.media3.exoplayer.hls;

import java.util.HashMap;

public class HlsPlaylistHolder {
    public Tracker tracker;

    public static class Tracker {
        public final HashMap<Object, Object> playlistBundles = new HashMap<>();
    }
}
