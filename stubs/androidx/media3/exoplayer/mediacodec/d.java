// Stand-in for media3's performance point helper (not rebuilt here): a 1080p, 60 fps reference point.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

public final class d {
    public static void i() {
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint f() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1920, 1080, 60);
    }
}
