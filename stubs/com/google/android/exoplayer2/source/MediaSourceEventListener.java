// Stand-in for ExoPlayer 2's MediaSourceEventListener (not rebuilt here): its dispatcher does nothing.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    final class EventDispatcher {
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId periodId, MediaLoadData data) {
        }
    }
}
