// Stand-in for an obfuscated media3 audio track config bundled with BidMachine (media3 internals, not part of this build): holds nothing.
package io.bidmachine.media3.exoplayer.audio;

public class j_2 {
}
