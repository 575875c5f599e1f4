// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a strong memory cache; it stores nothing.
package q;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public class h {
    public void u(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras, int size) {
    }
}
