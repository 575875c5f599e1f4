// Stand-in for a BidMachine SDK class (not part of this build): does nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class h {
    public Object y() {
        return null;
    }

    public void z(Object p0, int p1, c p2) {
    }
}
