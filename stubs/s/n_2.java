// Stand-in for an obfuscated class of the Coil image library as bundled (not part of this build): a successful image result.
package s;

import android.graphics.drawable.Drawable;
import coil.memory.MemoryCache;

public class n_2 {
    public n_2(Drawable drawable, h request, int dataSource, MemoryCache.Key key, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
    }
}
