// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.internal;

public class I {
    public static Object f(Object p0, Object p1) {
        return null;
    }
}
