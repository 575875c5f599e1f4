// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its chunk provider.
package io.bidmachine.media3.exoplayer.hls;

public class HlsStreamWrapper {
    public ChunkProvider chunkProvider;

    public static class ChunkProvider {
        public Object playlistTracker;
    }
}
