// Stand-in for the Moloco SDK's logger (the SDK is not part of this build): writes each message to the log under its tag.
package com.moloco.sdk.internal;

import android.util.Log;

public final class MolocoLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
