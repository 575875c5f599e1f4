// Stand-in for media3's MediaSourceEventListener (not served here): its dispatcher does nothing.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void b(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData data) {
        }
    }
}
