package b0;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view matched by a codeless path, held weakly, with the key of its place in the hierarchy.
 */
public final class e {
    public final WeakReference<View> a;
    public final String b;

    public e(View view, String key) {
        // Held weakly so this record does not keep the view alive; get() may return null.
        this.a = new WeakReference<>(view);
        this.b = key;
    }
}
