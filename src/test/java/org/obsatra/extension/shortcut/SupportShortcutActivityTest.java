/*
 * Tests what SupportShortcutActivity does when opened from the support shortcut, depending on why
 * the app last exited. After a user-requested exit it relaunches UnityPlayerActivity with a
 * deeplink and tells Unity. After a crash it opens a mail composer, and when no mail app exists it
 * falls back to relaunching the game. It finishes itself after the relaunch and after opening
 * mail.
 */
package org.obsatra.extension.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SupportShortcutActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearUnity() {
        // The field is static, so clearing it means Unity hears messages only in tests that launch
        // UnityPlayerActivity.
        UnityPlayer.currentActivity = null;
    }

    private SupportShortcutActivity openShortcut() {
        Intent intent = new Intent(app, SupportShortcutActivity.class)
                .putExtra("support_email", "help@game.example")
                .putExtra("support_title", "Bug report");
        // setup drives the activity through create, start and resume, so its choice has been made
        // by the time it returns.
        return Robolectric.buildActivity(SupportShortcutActivity.class, intent).setup().get();
    }

    private void lastExit(int reason) {
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        // Records one exit for this package with the given reason, for the activity to find as the
        // last exit.
        shadowOf(activityManager).addApplicationExitInfo(app.getPackageName(), 0, reason, 1);
    }

    @Test
    public void relaunchesTheAppAndTellsUnity() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        lastExit(ApplicationExitInfo.REASON_USER_REQUESTED);

        SupportShortcutActivity activity = openShortcut();

        Intent started = shadowOf(app).getNextStartedActivity();
        // A user-requested last exit leads to relaunching the game with the deeplink, not to mail.
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("helpshift_support", started.getStringExtra("deeplink"));
        assertEquals("AndroidNativeHandler.AppBroughtToForegroundFromShortcut({\"deeplink\":\"helpshift_support\"})",
                ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensMailAfterACrashAndFallsBackToTheAppWithoutAMailApp() {
        lastExit(ApplicationExitInfo.REASON_CRASH);

        assertTrue(openShortcut().isFinishing());
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@game.example?subject=Bug%20report", mail.getDataString());

        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as happens for the mail intent, so the activity must fall back.
        shadowOf(app).checkActivities(true);
        openShortcut();
        Intent fallback = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), fallback.getComponent().getClassName());
        // Unity has no current activity, so nothing was sent to it.
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
        // Only the fallback start is queued, because the failed mail start left nothing behind.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
