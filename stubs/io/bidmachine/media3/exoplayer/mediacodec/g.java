// Stand-in for media3's MediaCodecSelector (not rebuilt here).
package io.bidmachine.media3.exoplayer.mediacodec;

public class g {
    public static final g c = new g();
}
