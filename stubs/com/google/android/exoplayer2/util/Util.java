// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2.util;

public class Util {
    public static Object castNonNull(Object p0) {
        return null;
    }
}
