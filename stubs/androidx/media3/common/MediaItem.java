// Stand-in for media3's MediaItem (not served here): only its subtitle configuration, to and from a Bundle.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;

        public SubtitleConfiguration(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }

        /**
         * Only the uri and MIME type go in; media3 also bundles language, flags, label and id.
         */
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("0", uri);
            bundle.putString("1", mimeType);
            return bundle;
        }

        public static SubtitleConfiguration fromBundle(Bundle bundle) {
            return new SubtitleConfiguration(bundle.getParcelable("0"), bundle.getString("1"));
        }
    }
}
