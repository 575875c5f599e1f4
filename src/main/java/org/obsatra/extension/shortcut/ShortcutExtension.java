/*
 * Publishes one dynamic launcher shortcut for contacting support. CreateSupportShortcut builds
 * either a mailto intent or an intent to SupportShortcutActivity that carries the email, the title
 * and a deeplink extra. It then picks an icon and registers the shortcut under a fixed id through
 * ShortcutManager. The lazily created singleton holds no state of its own, and the Unity current
 * activity supplies the context.
 */
package org.obsatra.extension.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Collections;

public class ShortcutExtension {
    /**
     * SupportShortcutActivity reads these constants to tag its launch intent and its Unity
     * callback.
     */
    static final String DEEP_LINK_PARAMETER = "deeplink";
    static final String HELPSHIFT_SUPPORT_DEEP_LINK = "helpshift_support";

    private static final String TAG = "[ShortcutExtension]";
    /**
     * Because the id is fixed, a repeated call updates the same shortcut rather than adding
     * another.
     */
    private static final String SHORTCUT_ID = "contact_support";
    private static final String SUPPORT_EMAIL_PARAMETER = "support_email";
    private static final String SUPPORT_TITLE_PARAMETER = "support_title";
    private static final String SUPPORT_SHORTCUT_ICON_NAME = "support_shortcut_icon";

    private static ShortcutExtension instance;

    public static ShortcutExtension getInstance() {
        if (instance == null) {
            instance = new ShortcutExtension();
        }
        return instance;
    }

    public boolean CreateSupportShortcut(String supportMail, String shortcutShortLabel, String supportTitle, boolean isSupportMail) {
        // Dynamic shortcuts exist from API 25 (N_MR1), so older devices get false with no side
        // effects.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            Log.i(TAG, "Dynamic shortcuts require API " + Build.VERSION_CODES.N_MR1 + " or newer. Current API: " + Build.VERSION.SDK_INT);
            return false;
        }

        try {
            Activity currentActivity = UnityPlayer.currentActivity;

            ShortcutManager shortcutManager = (ShortcutManager) currentActivity.getSystemService(Context.SHORTCUT_SERVICE);

            if (shortcutManager == null) {
                Log.w(TAG, "ShortcutManager is not available");
                return false;
            }

            // supportMail is the mail address in both branches. isSupportMail only decides whether
            // the shortcut opens a mail app directly or goes through SupportShortcutActivity.
            Intent shortcutIntent =isSupportMail?  createMailIntent(supportMail,supportTitle):createDispatcherIntent(currentActivity, supportMail, supportTitle);

            // A shortcut launches outside the app's existing task, so the intent needs the
            // new-task flag.
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(currentActivity, SHORTCUT_ID)
                    .setShortLabel(shortcutShortLabel)
                    .setLongLabel(shortcutShortLabel)
                    .setIntent(shortcutIntent);

            int iconResourceId = getSupportShortcutIconResourceId(currentActivity);

            // The icon falls back from a support_shortcut_icon drawable or mipmap to the app's
            // launcher icon. If both ids are 0, the shortcut has no icon.
            if (iconResourceId != 0) {
                builder.setIcon(Icon.createWithResource(currentActivity, iconResourceId));
            } else {
                int launcherIconResourceId = currentActivity.getApplicationInfo().icon;

                if (launcherIconResourceId != 0) {
                    builder.setIcon(Icon.createWithResource(currentActivity, launcherIconResourceId));
                }
            }

            // The manager returns false when it refuses the call, for example because of rate
            // limiting.
            return shortcutManager.addDynamicShortcuts(Collections.singletonList(builder.build()));
        } catch (Exception exception) {
            // Any failure is logged and reported as false, including the NullPointerException
            // raised when there is no Unity activity.
            Log.e(TAG, "Failed to create support shortcut", exception);
            return false;
        }
    }

    private Intent createDispatcherIntent(Activity activity, String supportEmail, String supportTitle) {
        Intent dispatcherIntent = new Intent(activity, SupportShortcutActivity.class);
        dispatcherIntent.setAction(Intent.ACTION_VIEW);
        dispatcherIntent.putExtra(SUPPORT_EMAIL_PARAMETER, supportEmail);
        dispatcherIntent.putExtra(SUPPORT_TITLE_PARAMETER, supportTitle);
        dispatcherIntent.putExtra(DEEP_LINK_PARAMETER, HELPSHIFT_SUPPORT_DEEP_LINK);
        return dispatcherIntent;
    }

    private Intent createMailIntent(String supportEmail, String supportTitle) {
        return new Intent(Intent.ACTION_SENDTO, buildMailUri(supportEmail, supportTitle));
    }

    private Uri buildMailUri(String supportEmail, String supportTitle) {
        String mailUri = "mailto:" + supportEmail;

        // A subject is added only for a title containing non-whitespace text, and it is
        // URI-encoded; a title of 'Help me' appends ?subject=Help%20me.
        if (supportTitle != null && !supportTitle.trim().isEmpty()) {
            mailUri += "?subject=" + Uri.encode(supportTitle);
        }

        return Uri.parse(mailUri);
    }

    private int getSupportShortcutIconResourceId(Activity activity) {
        // getIdentifier returns 0 when no resource has that name and type, so 0 also means "not
        // found" to the caller.
        int drawableResourceId = activity.getResources().getIdentifier(SUPPORT_SHORTCUT_ICON_NAME, "drawable", activity.getPackageName());

        if (drawableResourceId != 0) {
            return drawableResourceId;
        }

        return activity.getResources().getIdentifier(SUPPORT_SHORTCUT_ICON_NAME, "mipmap", activity.getPackageName());
    }

}
