// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build): holds the released flag and the listener.
package com.google.android.exoplayer2.source.ads;

public class b {
    public boolean b;
    public Listener c;

    public interface Listener {
        void onAdPlaybackState(AdPlaybackState state);
    }
}
