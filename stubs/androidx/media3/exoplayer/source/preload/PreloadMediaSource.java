// Stand-in for media3's PreloadMediaSource (not rebuilt here): its timed entry point does nothing.
package androidx.media3.exoplayer.source.preload;

public final class PreloadMediaSource {
    public static void d(PreloadMediaSource source, long timestamp) {
    }
}
