// Stand-in for ExoPlayer 2's Util (not part of this build): only castNonNull.
package com.google.android.exoplayer2.util;

public class Util {
    public static <T> T castNonNull(T value) {
        return value;
    }
}
