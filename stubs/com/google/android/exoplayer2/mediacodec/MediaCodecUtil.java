// Stand-in for ExoPlayer 2's MediaCodecUtil: only its (obfuscated) comparator body is called.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    /**
     * Always 0 here, so every codec ties; ExoPlayer ranks them by the scorer.
     */
    public static int a(q_2 scorer, Object x, Object y) {
        return 0;
    }
}
