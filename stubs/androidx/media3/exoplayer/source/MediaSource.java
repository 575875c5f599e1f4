// Stand-in for media3's MediaSource (not served here): only its period id type.
package androidx.media3.exoplayer.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
