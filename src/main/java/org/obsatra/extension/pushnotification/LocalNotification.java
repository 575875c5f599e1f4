package org.obsatra.extension.pushnotification;

import android.util.Log;

/**
 * The push-notification plug-in's entry object; the utilities use it only to log.
 */
public class LocalNotification {
    private static final String TAG = "[LocalNotification]";

    private static LocalNotification instance;

    /**
     * Created on the first call and reused by every later call.
     */
    public static LocalNotification getInstance() {
        if (instance == null) {
            instance = new LocalNotification();
        }
        return instance;
    }

    public void Log(String message) {
        // Written at debug level under the plug-in's tag.
        Log.d(TAG, message);
    }
}
