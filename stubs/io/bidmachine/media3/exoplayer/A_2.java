// Stand-in for a BidMachine SDK class (repackaged media3 player internals, not part of this build): does nothing.
package io.bidmachine.media3.exoplayer;

public class A_2 {
    public Renderer[] b_3;

    public io.bidmachine.media3.exoplayer.analytics.h x;

    public static class Renderer {
        public Track a;
    }

    public static class Track {
        public int c_3;
    }
}
