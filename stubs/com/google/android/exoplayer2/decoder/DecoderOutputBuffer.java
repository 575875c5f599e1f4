// Stand-in for an ExoPlayer 2 class bundled with an ad SDK (ExoPlayer 2 is not part of this build).
package com.google.android.exoplayer2.decoder;

public class DecoderOutputBuffer {
    public interface Owner<S extends DecoderOutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
