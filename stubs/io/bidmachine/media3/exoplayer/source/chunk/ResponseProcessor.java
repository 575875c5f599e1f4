// Stand-in for BidMachine's obfuscated response processor (not part of this build); nothing calls it.
package io.bidmachine.media3.exoplayer.source.chunk;

public class ResponseProcessor {
}
