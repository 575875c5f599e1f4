// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class U7 {
    public static Object a(Object p0) {
        return null;
    }

    public static void a(Hg p0, Ej p1) {
    }
}
