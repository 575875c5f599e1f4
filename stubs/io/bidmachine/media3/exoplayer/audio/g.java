// Stand-in for the repackaged media3 audio event runnable (obfuscated audio.g): does nothing.
package io.bidmachine.media3.exoplayer.audio;

public class g implements Runnable {
    public g(z.EventDispatcher dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
