// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class B2_2 {
    public static Object R(Object p0) {
        return null;
    }
}
