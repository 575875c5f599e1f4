/*
 * Activity opened by the support shortcut that decides where the user goes. On creation it checks
 * whether the app's latest process exit was a crash, native crash or ANR, and if so opens a mail
 * app addressed to the support email from the intent extras. Otherwise, or when no mail app
 * exists, it relaunches the app with a support deeplink extra and notifies Unity. It finishes
 * itself right after either path.
 */
package org.obsatra.extension.shortcut;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONObject;

public class SupportShortcutActivity extends Activity {
    private static final String TAG = "[SupportShortcut]";

    private static final String SUPPORT_EMAIL_PARAMETER = "support_email";
    private static final String SUPPORT_TITLE_PARAMETER = "support_title";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (wasLastExitCrashOrAnr()) {
            openSupportMail();
        } else {
            openApplication();
        }

        // finish runs right after the choice, so this activity never stays on screen.
        finish();
    }

    private boolean wasLastExitCrashOrAnr() {
        // Exit reasons are only available from API 30 (R), so earlier devices always take the
        // relaunch path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager == null) {
            return false;
        }

        // Most recent exit record of this package.
        List<ApplicationExitInfo> exitInfos = app.dispatch.WindowInsetsHelper.getProcessExitReasons(activityManager, getPackageName());

        if (exitInfos == null || exitInfos.isEmpty()) {
            return false;
        }

        // Only this newest entry counts, so an earlier crash followed by any other exit reason
        // leads to a relaunch.
        int reason = exitInfos.get(0).getReason();

        return reason == ApplicationExitInfo.REASON_CRASH
                || reason == ApplicationExitInfo.REASON_CRASH_NATIVE
                || reason == ApplicationExitInfo.REASON_ANR;
    }

    private void openSupportMail() {
        Intent sourceIntent = getIntent();

        String supportEmail = sourceIntent.getStringExtra(SUPPORT_EMAIL_PARAMETER);
        String supportTitle = sourceIntent.getStringExtra(SUPPORT_TITLE_PARAMETER);


        String mailUri = "mailto:" + supportEmail;

        // Unlike buildMailUri in ShortcutExtension, a title made only of whitespace still adds a
        // subject here.
        if (supportTitle != null && !supportTitle.isEmpty()) {
            mailUri += "?subject=" + Uri.encode(supportTitle);
        }

        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailUri));

        try {
            logAndStartActivity(this, mailIntent);
        } catch (ActivityNotFoundException exception) {
            Log.w(TAG, "No application can handle the support mail intent", exception);
            // With no mail handler available, the user still lands in the app instead of nothing
            // happening.
            openApplication();
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void logAndStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    private void openApplication() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());

        if (launchIntent == null) {
            Log.w(TAG, "Unable to create application launch intent");
            return;
        }

        // This uses the same deeplink key and value as the dispatcher intent, so the launched app
        // sees the support request.
        launchIntent.putExtra(ShortcutExtension.DEEP_LINK_PARAMETER, ShortcutExtension.HELPSHIFT_SUPPORT_DEEP_LINK);

        // The Unity callback fires before the launch, and it reaches Unity only when a Unity
        // activity is still alive in this process.
        sendShortcutCallback();

        logAndStartActivity(this, launchIntent);
    }

    private void sendShortcutCallback() {
        if (UnityPlayer.currentActivity == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            json.put(ShortcutExtension.DEEP_LINK_PARAMETER, ShortcutExtension.HELPSHIFT_SUPPORT_DEEP_LINK);

            // Targets the same Unity object that UnityBridge.sendMessage uses.
            UnityPlayer.UnitySendMessage(
                    "AndroidNativeHandler",
                    "AppBroughtToForegroundFromShortcut",
                    json.toString()
            );
        } catch (Exception exception) {
            Log.w(TAG, "Unable to send shortcut callback", exception);
        }
    }
}
