/*
 * Connects the Android side of the push-notification extension to the Unity player. It finds the
 * app's launcher activity class, uses the current Unity activity as context, flattens intent
 * extras into JSON, and forwards messages to the Unity object named AndroidNativeHandler. Work
 * that needs the UI thread, such as starting an activity, is posted through the current Unity
 * activity and is silently dropped when none is set.
 */
package org.obsatra.extension.pushnotification.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.obsatra.extension.pushnotification.LocalNotification;

public class UnityBridge {
    public static boolean isInForeground;

    public static Class<?> GetMainLauncherActivity(Context context)
    {

        String packageName = context.getPackageName();
        // The class name comes from the launch intent's component and is then loaded by name; if
        // loading fails the method returns null.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        String className = launchIntent.getComponent().getClassName();
        LocalNotification.getInstance().Log("GetMainLauncherActivity className = "+className);
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            LocalNotification.getInstance().Log("GetMainLauncherActivity fail class = " + className);
            e.printStackTrace();
        }

        return null;
    }

    public static void executeOnUIThread(Runnable runnable){
        // When the Unity current activity is null, the runnable is never run.
        Activity activity = (Activity) getCurrentContext();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    public static Context getCurrentContext() {
        return UnityPlayer.currentActivity;
    }


    /**
     * Each extra is stored as its string form, so a null value becomes "null". Text in a
     * 'parameters' extra then replaces its own entry with the parsed object: extras {id=5,
     * parameters='{"a":1}'} give {"id":"5","parameters":{"a":1}}. If that text is not valid JSON,
     * the exception is printed and the plain string entry stays.
     */
    public static String getParametersFromIntent(Intent intent){
        JSONObject jsonObject = new JSONObject();

        BaseBundle extras = intent.getExtras();
        String strData = intent.getStringExtra("parameters");
        try {
            for (String key : extras.keySet()) {
                jsonObject.put(key,extras.get(key)+"");
            }
            if ( strData != null){
                JSONObject jsonData = new JSONObject(strData);
                jsonObject.put("parameters",jsonData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static void sendMessage(String methodName,String jsonData){
        // Messages are skipped for a null or empty method name, or when no Unity activity exists.
        if (!StringUtility.isNullOrEmpty(methodName)){
            Context context = UnityBridge.getCurrentContext();
            if (context != null) {
                UnityPlayer.UnitySendMessage("AndroidNativeHandler",methodName, jsonData);
            }
        }
    }

    public static void sendMessage(String methodName,HashMap hashMap){
        sendMessage(methodName,new JSONObject(hashMap).toString());
    }

    public static void startActivityOnUiThread(final Intent intent){
        executeOnUIThread(new Runnable() {
            // Logs the call, then starts the activity unless the intent is null.
            public static void logAndStartActivity(Context context, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                context.startActivity(intent);
            }

            @Override
            public void run() {
                // The activity is read when the runnable runs on the UI thread, not when it was
                // posted.
                Context currentActivity = UnityBridge.getCurrentContext();
                logAndStartActivity(currentActivity, intent);
            }
        });
    }
}
