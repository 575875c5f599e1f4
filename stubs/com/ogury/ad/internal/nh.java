// Stand-in for an Ogury SDK class (not part of this build): does nothing.
package com.ogury.ad.internal;

public class nh {
    public static void a(com.ogury.ad.internal.nh p0, kotlin.jvm.functions.Function1 p1, java.lang.Object p2) {
    }

    public static void a(com.ogury.ad.internal.nh p0, kotlin.jvm.functions.Function1 p1) {
    }
}
