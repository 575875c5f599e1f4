// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2.metadata.id3;

public class Id3Decoder {
    public static Object FramePredicate;
}
