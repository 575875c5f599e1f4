// Stand-in for an ExoPlayer 2 class (not part of this build): does nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public class b0_2 {
    public Forwarder c;

    public static class Forwarder {
        public DrmSessionEventListener h;
    }
}
