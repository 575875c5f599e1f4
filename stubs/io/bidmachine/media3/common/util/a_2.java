// Stand-in for the repackaged media3 Log (obfuscated util.a_2): logs nothing.
package io.bidmachine.media3.common.util;

public final class a_2 {
    public static void o(String tag, String message, Throwable throwable) {
    }
}
