// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a cached bitmap (a) with its extras (b).
package q;

import android.graphics.Bitmap;
import java.util.Map;

public class b {
    public Bitmap a;
    public Map<String, Object> b;

    public b(Bitmap a, Map<String, Object> b) {
        this.a = a;
        this.b = b;
    }
}
