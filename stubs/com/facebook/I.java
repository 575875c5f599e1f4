// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook;

public class I {
    public static Object f;

    public static Object g;

    public static Object a;

    public static Object c;
}
