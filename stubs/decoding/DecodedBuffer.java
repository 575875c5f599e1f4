// Stand-in for an obfuscated decoder output buffer bundled with an ad SDK (ExoPlayer internals, not part of this build).
package decoding;

public class DecodedBuffer extends com.google.android.exoplayer2.decoder.DecoderOutputBuffer {
}
