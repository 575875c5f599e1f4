// Stand-in for media3's AudioSink (not served here): only its nested types are named.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
