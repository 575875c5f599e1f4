// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): the memory cache interface.
package q;

import android.graphics.Bitmap;
import coil.memory.MemoryCache;
import java.util.Map;

public interface g {
    void c(int level);

    b e(MemoryCache.Key key);

    void f(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras);
}
