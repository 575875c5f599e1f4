/*
 * Forwards each window-visibility change from the view tree to Sq.a along with the stored target.
 * v is a View visibility constant such as View.VISIBLE or View.GONE.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.Sq;

import ui.WindowVisibilityTarget;

/** Maps ViewTreeObserver.OnWindowVisibilityChangeListener to WindowVisibilityTarget call. */
public final class WindowVisibilityForwarder
        implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final WindowVisibilityTarget target;

    public WindowVisibilityForwarder(WindowVisibilityTarget target) {
        this.target = target;
    }

    @Override
    public void onWindowVisibilityChanged(int v) {
        Sq.a(target, v);
    }
}
