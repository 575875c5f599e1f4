package com.mbridge.msdk.video.bt.component;

import android.util.Log;

/**
 * Outlined helpers: string building and logging shared by several callers.
 */
public final class e {
    /**
     * Appends in argument order: a, b, c, then d.
     */
    public static void t(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Logs prefix + value under the tag at the given priority.
     */
    public static void m(int level, int priority, String value, String prefix, String tag) {
        Log.println(priority, tag, prefix + value);
    }

    public static String z(int format) {
        // Example: 3 gives "3".
        return String.valueOf(format);
    }

    public static boolean b(Object value) {
        // Always false, whatever the value.
        return false;
    }
}
