// Stand-in for a BidMachine (media3) chunk helper (not rebuilt here).
package io.bidmachine.media3.exoplayer.source.chunk;

public class l_2 {
    public l_2(int kind) {
    }
}
