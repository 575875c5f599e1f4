// Stand-in for the Moloco SDK's logger (not rebuilt here): logs nothing.
package com.moloco.sdk.internal;

public final class MolocoLogger {
    public static void error(String tag, String message) {
    }
}
