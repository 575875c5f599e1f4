// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its video component.
package io.bidmachine.media3.exoplayer.source.chunk;

public class ChunkSampleHolder {
    public Object videoComponent;
}
