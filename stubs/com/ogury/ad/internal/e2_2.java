// Stand-in for an Ogury SDK internal class (not rebuilt here): its two entry points do nothing.
package com.ogury.ad.internal;

import kotlin.jvm.functions.Function0;

public final class e2_2 {
    public static void a(e2_2 target, Function0 callback) {
    }

    public static void b(e2_2 target, Function0 callback) {
    }

    public static void a(com.ogury.ad.internal.e2_2 p0, kotlin.jvm.functions.Function1 p1, java.lang.Throwable p2) {
    }
}
