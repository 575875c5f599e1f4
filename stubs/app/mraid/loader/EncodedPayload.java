// Stand-in for Google datatransport's EncodedPayload (not rebuilt here): an encoding name and its bytes.
package app.mraid.loader;

public final class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
