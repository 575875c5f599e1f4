/*
 * Tests UnityBridge under Robolectric: finding the launcher activity, turning intent extras into
 * JSON, and the rule that messages and activity starts go through only while a Unity activity is
 * current. Messages sent to Unity are read back from the log under the UnityPlayer tag.
 */
package org.obsatra.extension.pushnotification.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noUnityYet() {
        // The field is static, so an activity left by an earlier test would otherwise let messages
        // through.
        UnityPlayer.currentActivity = null;
    }

    @Test
    public void findsTheLauncherActivity() {
        assertEquals(UnityPlayerActivity.class, UnityBridge.GetMainLauncherActivity(app));
    }

    @Test
    public void intentExtrasBecomeJsonWithNestedParameters() {
        Intent intent = new Intent().putExtra("id", 7).putExtra("parameters", "{\"reward\":\"gems\"}");

        // The int 7 becomes the string "7", and the parameters string is parsed into a nested
        // object rather than kept as text.
        assertEquals("{\"id\":\"7\",\"parameters\":{\"reward\":\"gems\"}}", UnityBridge.getParametersFromIntent(intent));
    }

    @Test
    public void messagesReachUnityOnlyWithAMethodAndAnActivity() {
        UnityBridge.sendMessage("OnNotification", "{}");
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityBridge.sendMessage("", "{}");
        HashMap<String, String> data = new HashMap<>();
        data.put("id", "7");
        UnityBridge.sendMessage("OnNotification", data);

        // Only the last call is logged. The first came before any Unity activity, and the second
        // had an empty method name.
        assertEquals(1, ShadowLog.getLogsForTag("UnityPlayer").size());
        // The map is sent as JSON to the OnNotification method of the AndroidNativeHandler object.
        assertEquals("AndroidNativeHandler.OnNotification({\"id\":\"7\"})", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    }

    @Test
    public void startsActivitiesOnUnitysUiThreadOnlyWhileUnityRuns() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        UnityBridge.startActivityOnUiThread(intent);
        // With no Unity activity the intent is not started at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityBridge.startActivityOnUiThread(intent);
        assertEquals(intent, shadowOf(app).getNextStartedActivity());
    }
}
