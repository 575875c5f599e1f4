// Stand-in for an obfuscated media3 audio runnable bundled with BidMachine (media3 internals, not part of this build): tells the listener that the track was released.
package io.bidmachine.media3.exoplayer.audio;

public class h implements Runnable {
    private final h2.e listener;
    private final j_2 config;

    public h(int kind, h2.e listener, j_2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.a(config);
    }
}
