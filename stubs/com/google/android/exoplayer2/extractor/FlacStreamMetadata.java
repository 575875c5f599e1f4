// Stand-in for ExoPlayer 2's FlacStreamMetadata (not rebuilt here): no samples.
package com.google.android.exoplayer2.extractor;

public class FlacStreamMetadata {
    /**
     * Always 0; ExoPlayer scales timeUs by the sample rate, clamped to the stream.
     */
    public long getSampleNumber(long timeUs) { return 0; }
}
