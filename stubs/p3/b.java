// Replacement for ZXing's BitMatrix under its obfuscated name: it wraps com.google.zxing.common.BitMatrix.
package p3;

import com.google.zxing.common.BitMatrix;

public class b {
    public final BitMatrix matrix;

    public b(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
