// Stand-in for an obfuscated decoder bundled with an ad SDK (ExoPlayer's SimpleDecoder, not part of this build): releases nothing.
package decoding;

public class BufferDecoder {
    /**
     * Keeps nothing here, unlike ExoPlayer's SimpleDecoder, which returns the buffer to its pool.
     */
    public void releaseOutputBuffer(DecodedBuffer outputBuffer) {
    }
}
