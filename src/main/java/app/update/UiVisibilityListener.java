/*
 * Forwards each system UI visibility change, with its flags value and the view given at
 * construction, to AppUpdateActivity.handleSystemUiVisibilityChange.
 */
package app.update;

import android.view.View;

import org.obsatra.extension.nativeupdate.AppUpdateActivity;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public UiVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int n) {
        AppUpdateActivity.handleSystemUiVisibilityChange(n, view);
    }
}
