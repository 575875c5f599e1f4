/*
 * Passes each insets dispatch, along with a fixed mode, to PrivacyInsetsHandler.applyInsets, then
 * returns the same insets unchanged.
 */
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;
import android.view.WindowInsets;

/**
 * Forwards window insets to {@link PrivacyInsetsHandler}
 */
public final class PrivacyInsetsListener implements View.OnApplyWindowInsetsListener {

    public final PrivacyInsetsHandler handler;
    /**
     * The mode passed to applyInsets on every call; it is fixed at construction.
     */
    public final int mode;

    public PrivacyInsetsListener(PrivacyInsetsHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        PrivacyInsetsHandler.applyInsets(this.handler, this.mode, view, windowInsets);
        return windowInsets;
    }
}
