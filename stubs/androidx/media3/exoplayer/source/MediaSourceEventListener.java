// Stand-in for media3's MediaSourceEventListener (not served here): its dispatcher does nothing.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void b(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData data) {
        }

        public static void e(EventDispatcher p0, MediaSourceEventListener p1, MediaLoadData p2) {
        }
    }
}
