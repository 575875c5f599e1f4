// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Hd {
    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
