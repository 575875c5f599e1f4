// Stand-in for BidMachine's obfuscated intent launcher and value holder (io.bidmachine.media3.exoplayer.hls.c, not part of this build): holds one value; the calendar processor does not keep it.
package io.bidmachine.media3.exoplayer.hls;

public class c {
    public Object c_3;

    public c() {
    }

    public c(Object c_3) {
        this.c_3 = c_3;
    }
}
