// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds a playlist URL.
package io.bidmachine.media3.exoplayer.hls;

public class HlsPlaylistUrlRef {
    public Object url;
}
