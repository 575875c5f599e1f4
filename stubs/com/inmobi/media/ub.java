// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class ub {
    public static void a(com.inmobi.media.ub p0, boolean p1, java.lang.String p2) {
    }

    public static void b(com.inmobi.media.ub p0, boolean p1, java.lang.String p2) {
    }

    public static Object a(boolean p0, com.inmobi.media.Ej p1) {
        return null;
    }

    public static void a(com.inmobi.media.Ej p0, com.inmobi.media.ub p1, java.lang.String p2) {
    }

    public static void a(com.inmobi.media.ub p0, int p1) {
    }

    public static void a(ub p0, Of p1) {
    }
}
