// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class a0_2 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
