// Replacement for ZXing's EAN-13 writer under its obfuscated names: d(contents, format, hints) hands on to com.google.zxing.oned.EAN13Writer; formats are BarcodeFormat ordinals plus one.
package t3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.EAN13Writer;
import java.util.EnumMap;
import java.util.Map;

public class f {
    public f(int kind) {
    }

    @SuppressWarnings("unchecked")
    public p3.b d(String contents, int format, EnumMap<?, ?> hints) {
        return new p3.b(new EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, (Map<EncodeHintType, ?>) hints));
    }
}
