// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class Zb {
    public static Object M(Object p0) {
        return null;
    }
}
