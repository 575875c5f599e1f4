// Stand-in for SafeDK's logger (the SafeDK SDK is not part of this build): it does nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
