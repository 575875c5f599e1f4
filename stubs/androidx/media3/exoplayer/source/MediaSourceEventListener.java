// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    class EventDispatcher {
        public static void e(EventDispatcher p0, MediaSourceEventListener p1, MediaLoadData p2) {
        }
    }
}
