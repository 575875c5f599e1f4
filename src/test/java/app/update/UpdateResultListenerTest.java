/*
 * Tests that AppUpdateActivity and UpdateResultListener report update outcomes as log lines and
 * then finish the activity, and that UiVisibilityListener sets fullscreen again when the system
 * bars show.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obsatra.extension.nativeupdate.AppUpdateActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UpdateResultListenerTest {
    @Before
    public void setUp() {
        // Each test reads the first line under its tag, so lines left by earlier tests are
        // cleared.
        ShadowLog.clear();
    }

    @Test
    public void updateCheckOutcomeGoesToUnityAndCloses() {
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        assertEquals("NativeUpdate.OnUpdateInfo(1,0)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failureGoesToUnity() {
        // Built without setup, the activity never runs its create step, so the first logged line
        // comes from the listener and carries the exception message.
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).get();
        new UpdateResultListener(activity).onFailure(new IllegalStateException("no store"));
        assertEquals("NativeUpdate.OnUpdateFailed(no store)", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shownSystemBarsAreHiddenAgain() {
        View decor = Robolectric.buildActivity(AppUpdateActivity.class).get().getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        // A reported visibility of 0 means the bars are shown, and the listener sets the
        // fullscreen flag again.
        new UiVisibilityListener(decor).onSystemUiVisibilityChange(0);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }
}
