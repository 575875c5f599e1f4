// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): keeps nothing.
package io.bidmachine.media3.exoplayer.source;

public class ProgressiveSourcePeriod {
    public void updateSeekMap(io.bidmachine.media3.extractor.SeekMapping seekMap) {
    }
}
