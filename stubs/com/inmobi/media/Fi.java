// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Fi {
    public static void b(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Fi p1) {
    }

    public static Object a(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Fi p1) {
        return null;
    }
}
