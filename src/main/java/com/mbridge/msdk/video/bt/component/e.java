package com.mbridge.msdk.video.bt.component;

/**
 * Outlined string building shared by several toString methods.
 */
public final class e {
    public static void t(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
