// Stand-in for media3's StreamKey (not served here): bundles nothing.
package androidx.media3.common;

import android.os.Bundle;

public class StreamKey {
    public static StreamKey fromBundle(Bundle bundle) { return new StreamKey(); }
    public Bundle toBundle() { return new Bundle(); }
}
