// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void c(EventDispatcher p0, DrmSessionEventListener p1, int p2) {
        }

        public static void e(EventDispatcher p0, DrmSessionEventListener p1, Exception p2) {
        }
    }
}
