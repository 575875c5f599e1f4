// Stand-in for ExoPlayer 2's AudioRendererEventListener (not rebuilt here): its dispatcher does nothing.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public static void a(EventDispatcher dispatcher, long timestamp) {
        }

        public static void g(EventDispatcher dispatcher, boolean flag) {
        }
    }
}
