// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public interface DrmSessionEventListener {
    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    class EventDispatcher {
        public static void d(EventDispatcher p0, DrmSessionEventListener p1, int p2) {
        }
    }
}
