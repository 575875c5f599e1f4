// Stand-in for a media3 class (not part of this build): does nothing.
package androidx.media3.common.util;

public class ListenerSet {
    public static class Event {
    }

    public static void a(java.util.concurrent.CopyOnWriteArraySet p0, int p1, androidx.media3.common.util.ListenerSet.Event p2) {
    }
}
