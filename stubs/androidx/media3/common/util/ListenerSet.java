// Stand-in for media3's ListenerSet (not served here): its event interfaces; sending an event does nothing.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }

    public static void a(java.util.concurrent.CopyOnWriteArraySet p0, int p1, androidx.media3.common.util.ListenerSet.Event p2) {
    }
}
