// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public static class Event {
    }

    public static void a(java.util.concurrent.CopyOnWriteArraySet p0, int p1, com.google.android.exoplayer2.util.ListenerSet.Event p2) {
    }
}
