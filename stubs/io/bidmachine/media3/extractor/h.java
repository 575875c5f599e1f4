// Stand-in for media3's BinarySearchSeeker.TimestampSeeker (not rebuilt here).
package io.bidmachine.media3.extractor;

public interface h {
    g k(j_2 input, long targetTimestamp) throws java.io.IOException;

    void onSeekFinished();
}
