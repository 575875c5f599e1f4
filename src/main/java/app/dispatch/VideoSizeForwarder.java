/*
 * Forwards MediaPlayer video-size changes to a static handler. Kind 0 casts target to Ve and calls
 * Ve.a; any other kind casts it to hd and calls hd.a. The player, width and height are passed on
 * unchanged.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.Ve;
import com.inmobi.media.hd;

public final class VideoSizeForwarder implements MediaPlayer.OnVideoSizeChangedListener {
    public final Object target;
    public final int kind;

    public VideoSizeForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (kind) {
            case 0: Ve.a((Ve) target, mp, width, height); return;
            default: hd.a((hd) target, mp, width, height); return;
        }
    }
}
