// Stand-in for an obfuscated media3 class bundled with BidMachine (media3 internals, not part of this build): holds its outputs.
package io.bidmachine.media3.exoplayer.mediacodec;

public class h {
    public Object d_3;
}
