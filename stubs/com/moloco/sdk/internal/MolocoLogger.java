// Stand-in for the Moloco SDK logger: writes to the Android log.
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
