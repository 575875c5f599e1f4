// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class i6 {
    public static Object U(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object O(Object p0) {
        return null;
    }
}
