// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class Mb {
    public static Object X0() {
        return null;
    }

    public static Object V0() {
        return null;
    }

    public static Object O0(Object p0) {
        return null;
    }
}
