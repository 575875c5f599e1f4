// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class y7 {
    public static Object f() {
        return null;
    }

    public static Object a() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }
}
