// Stand-in for a media3 class bundled with BidMachine under its own package (media3 internals, not part of this build): holds its listener and handler.
package io.bidmachine.media3.exoplayer.audio;

import android.os.Handler;

import io.bidmachine.media3.exoplayer.PlayerComponentListener;

public class AudioEventDispatcher {
    public PlayerComponentListener listener;
    public Handler handler;
}
