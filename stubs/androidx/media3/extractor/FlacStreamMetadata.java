// Stand-in for media3's FlacStreamMetadata (not served here): no samples.
package androidx.media3.extractor;

public class FlacStreamMetadata {
    /**
     * Always 0 here; media3 scales the time by the sample rate.
     */
    public long getSampleNumber(long timeUs) { return 0; }
}
