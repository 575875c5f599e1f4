// Stand-in for media3's ExoTrackSelection (not served here): only its definition type.
package androidx.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    final class Definition {
    }
}
