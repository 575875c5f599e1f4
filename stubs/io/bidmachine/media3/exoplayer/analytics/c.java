// Stand-in for a BidMachine SDK class (not part of this build): does nothing.
package io.bidmachine.media3.exoplayer.analytics;

public class c {
    public c(int p0) {
    }
}
