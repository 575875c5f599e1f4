// Stand-in for an ironSource SDK internal class (obfuscated Ge): does nothing.
package com.ironsource;

import android.content.Context;

public class Ge {
    public static void p(Ge target, Context context, Ae first, b second) { }
    public static class b {
    }

    public static Object o(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public static Object s() {
        return null;
    }

    public static Object h() {
        return null;
    }
}
