// Stand-in for ExoPlayer 2's ListenerSet: its event interface.
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
