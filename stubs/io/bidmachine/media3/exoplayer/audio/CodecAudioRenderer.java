// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its event dispatcher.
package io.bidmachine.media3.exoplayer.audio;

public class CodecAudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
