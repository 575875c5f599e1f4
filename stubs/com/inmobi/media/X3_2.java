// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class X3_2 {
    public static void a() {
    }

    public static Object a(f3_2 p0) {
        return null;
    }
}
