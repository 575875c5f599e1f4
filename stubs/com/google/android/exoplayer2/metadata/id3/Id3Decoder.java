// Stand-in for ExoPlayer 2's Id3Decoder (not part of this build): only its frame predicate.
package com.google.android.exoplayer2.metadata.id3;

public class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
