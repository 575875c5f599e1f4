// Stand-in for media3's AudioRendererEventListener (not rebuilt here): its dispatcher does nothing.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public static void e(EventDispatcher dispatcher, long timestamp) {
        }

        public static void h(EventDispatcher dispatcher, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation evaluation) {
        }
    }
}
