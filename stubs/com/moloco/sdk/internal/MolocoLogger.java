// Stand-in for the Moloco SDK's logger (the SDK is not part of this build): writes each message to the log under its tag.
package com.moloco.sdk.internal;

import android.util.Log;

public class MolocoLogger {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
