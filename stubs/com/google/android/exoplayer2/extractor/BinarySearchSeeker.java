// Stand-in for ExoPlayer 2's BinarySearchSeeker (not rebuilt here): only its converter type.
package com.google.android.exoplayer2.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
