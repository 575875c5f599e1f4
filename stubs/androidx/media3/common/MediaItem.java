// Stand-in for media3's MediaItem (not served here): only its subtitle configuration, which bundles nothing.
package androidx.media3.common;

import android.os.Bundle;

public class MediaItem {
    public static final class SubtitleConfiguration {
        public static SubtitleConfiguration fromBundle(Bundle bundle) {
            return new SubtitleConfiguration();
        }
        public Bundle toBundle() {
            return new Bundle();
        }
    }
}
