// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class hj {
    public static void c() {
    }

    public static Object a(f3_2 p0) {
        return null;
    }
}
