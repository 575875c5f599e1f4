package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.Sq;

import ui.ViewRunnable;

/** Maps ViewTreeObserver.OnWindowVisibilityChangeListener to ViewRunnable call. */
public final class WindowVisibilityForwarder
        implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final ViewRunnable target;

    public WindowVisibilityForwarder(ViewRunnable target) {
        this.target = target;
    }

    @Override
    public void onWindowVisibilityChanged(int v) {
        Sq.a(target, v);
    }
}
