// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class J3_2 {
    public static void a(com.inmobi.media.s3_2 p0, com.inmobi.media.J3_2 p1) {
    }

    public static Object b(Object p0) {
        return null;
    }
}
