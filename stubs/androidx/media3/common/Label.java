// Stand-in for media3's Label (not served here): bundles nothing.
package androidx.media3.common;

import android.os.Bundle;

public class Label {
    public static Label fromBundle(Bundle bundle) { return new Label(); }
    public Bundle toBundle() { return new Bundle(); }
}
