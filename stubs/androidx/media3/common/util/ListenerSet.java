// Stand-in for media3's ListenerSet (not served here): its event interfaces.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }
}
