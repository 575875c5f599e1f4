// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class xd {
    public static void a(com.inmobi.media.f3_2 p0, com.inmobi.media.xd p1) {
    }

    public static void a(int[] p0, f3_2 p1) {
    }
}
