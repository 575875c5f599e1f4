// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Bi {
    public static void a(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Fi p1) {
    }

    public static void a(kotlin.jvm.functions.Function1 p0, com.inmobi.media.Ai p1) {
    }
}
