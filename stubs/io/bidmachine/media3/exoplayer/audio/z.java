// Stand-in for the repackaged media3 audio renderer (obfuscated audio.z): its event dispatcher's handler.
package io.bidmachine.media3.exoplayer.audio;

import android.os.Handler;

public class z {
    public static class EventDispatcher {
        public Handler a;
    }

    public final EventDispatcher E0 = new EventDispatcher();
}
