// Stand-in for media3's ExtractorInput (not rebuilt here): a position, a length, and nothing to peek.
package io.bidmachine.media3.extractor;

public class j_2 {
    public long e;
    public long d;

    /**
     * Always returns false and fills nothing; media3's ExtractorInput returns false only at end of
     * input, and otherwise reads or throws.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException {
        return false;
    }
}
