// Stand-in for a repackaged media3 audio runnable (obfuscated audio.h): does nothing.
package io.bidmachine.media3.exoplayer.audio;

public class h {
    public void run() {
    }
}
