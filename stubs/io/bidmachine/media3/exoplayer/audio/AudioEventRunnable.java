// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): does nothing.
package io.bidmachine.media3.exoplayer.audio;

public class AudioEventRunnable implements Runnable {
    public AudioEventRunnable(AudioEventDispatcher dispatcher, Object argument, int kind) {
    }

    @Override
    public void run() {
    }
}
