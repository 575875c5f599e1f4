// Stand-in for an InMobi SDK internal class (not rebuilt here): holds nothing.
package com.inmobi.media;

public class t2_2 {
    public static void a(com.inmobi.media.t2_2 p0, com.inmobi.media.Ej p1, int p2) {
    }

    public static Object e(Object p0) {
        return null;
    }

    public static void a(t2_2 p0, B6 p1) {
    }
}
