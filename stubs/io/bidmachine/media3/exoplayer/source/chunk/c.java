// Stand-in for BidMachine's obfuscated merged holder class io.bidmachine.media3.exoplayer.source.chunk.c (not part of this build): it holds the two values it is given.
package io.bidmachine.media3.exoplayer.source.chunk;

public class c {
    public Object c_3;
    public Object d_3;

    public c(Object c_3, Object d_3) {
        this.c_3 = c_3;
        this.d_3 = d_3;
    }
}
