// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class De {
    public static Object a(com.inmobi.media.De p0) {
        return null;
    }

    public static Object b(com.inmobi.media.De p0) {
        return null;
    }
}
