// Stand-in for media3's MediaCodecUtil.DecoderQueryException (not rebuilt here).
package io.bidmachine.media3.exoplayer.mediacodec;

public class r_2 extends Exception {
}
