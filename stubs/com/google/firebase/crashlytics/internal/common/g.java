// Stand-in for Firebase Crashlytics' CommonUtils (obfuscated common.g): closes quietly.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import java.io.Closeable;

public class g {
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
