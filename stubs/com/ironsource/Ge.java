// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class Ge {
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
