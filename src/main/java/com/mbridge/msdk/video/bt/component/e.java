package com.mbridge.msdk.video.bt.component;

/**
 * Outlined string builder: appends four strings to the caller's builder.
 */
public final class e {
    public static void t(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
