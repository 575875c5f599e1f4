package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

/**
 * Consumes clicks without any action.
 */
public final class PrivacyClickListener implements View.OnClickListener {

    /**
     * An empty handler still makes the view clickable, so taps stop here instead of passing
     * through.
     */
    @Override
    public final void onClick(View view) {
    }
}
