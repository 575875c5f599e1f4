// Stand-in for media3's BinarySearchSeeker (not served here): only its converter type.
package androidx.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
