/*
 * Defers handing a payload and a timestamp to a receiver picked by kind. On run, the payload is
 * cast to that kind's type and both values are passed to a static method on it. Kinds 0 to 4 each
 * have a receiver, and any other value reaches the last one.
 */
package app.tasks;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

import com.ironsource.Za;
import com.ogury.ad.internal.zi;

import internal.J.N_2;

import java.util.ArrayList;

public final class EventRunnable implements Runnable {
    // Selects which receiver the payload and timestamp are handed to.
    public final int kind;
    public final Object payload;
    public final long timestamp;

    public EventRunnable(Object payload, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Shortcut for kind 1, whose receiver takes an ArrayList.
     */
    public EventRunnable(ArrayList payload, long timestamp) {
        kind = 1;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A payload that does not match its kind's type throws ClassCastException here rather than
        // at construction.
        switch (kind) {
            case 0:
                zi.a((zi) payload, timestamp);
                return;
            case 1:
                N_2.Ml5G_GLY(timestamp, (ArrayList) payload);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) payload, timestamp);
                return;
            case 3:
                PreloadMediaSource.d((PreloadMediaSource) payload, timestamp);
                return;
            case 4:
                // Kind 4 targets the older ExoPlayer dispatcher, while kind 2 targets the Media3
                // class of the same name.
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) payload, timestamp);
                return;
            default:
                Za.n((Za) payload, timestamp);
                return;
        }
    }
}
