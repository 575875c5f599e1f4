// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook;

public class u_2 {
    public static Object b() {
        return null;
    }

    public static Object a() {
        return null;
    }
}
