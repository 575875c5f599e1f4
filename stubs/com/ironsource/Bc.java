// Stand-in for an ironSource SDK class (not part of this build): does nothing.
package com.ironsource;

public class Bc {
    public static Object c(Object p0) {
        return null;
    }
}
