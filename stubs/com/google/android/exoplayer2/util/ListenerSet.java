// Stand-in for ExoPlayer 2's ListenerSet (not part of this build): its event interface; sending an event does nothing.
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public static void a(java.util.concurrent.CopyOnWriteArraySet p0, int p1, com.google.android.exoplayer2.util.ListenerSet.Event p2) {
    }
}
