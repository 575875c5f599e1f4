// Stand-in for an obfuscated barcode writer interface bundled with the app (not part of this build).
package m3;

import java.util.EnumMap;

public interface d {
    p3.b d(String contents, int format, EnumMap<?, ?> hints);
}
