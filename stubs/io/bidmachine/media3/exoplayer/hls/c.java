// Stand-in for BidMachine's obfuscated intent launcher (io.bidmachine.media3.exoplayer.hls.c, not part of this build): the calendar processor does not keep it.
package io.bidmachine.media3.exoplayer.hls;

public class c {
}
