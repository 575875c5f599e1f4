// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.appevents;

public class h {
    public static Object c;

    public static Object d(Object p0) {
        return null;
    }

    public static Object a;
}
