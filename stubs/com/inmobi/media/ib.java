// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class ib {
    public static void a(com.inmobi.media.ib p0, com.inmobi.media.kb p1, android.app.Activity p2) {
    }

    public static void a(com.inmobi.media.ib p0, com.inmobi.media.Ej p1, android.content.Context p2) {
    }

    public static void a(com.inmobi.media.Ej p0, com.inmobi.media.ib p1, int p2) {
    }

    public static Object d(Object p0) {
        return null;
    }

    public static void a(ib p0, B6 p1) {
    }
}
