// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Pm {
    public static void a(com.inmobi.media.Pm p0) {
    }

    public static void b(com.inmobi.media.Pm p0) {
    }

    public static void c(com.inmobi.media.Pm p0) {
    }

    public static void a(com.inmobi.media.Pm p0, com.inmobi.media.Oj p1, java.util.HashMap p2) {
    }

    public static void a(com.inmobi.media.n1_2 p0, com.inmobi.media.Pm p1, com.inmobi.ads.InMobiAdRequestStatus p2) {
    }

    public static void a(com.inmobi.media.Pm p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void a(com.inmobi.media.Pm p0, java.lang.String p1) {
    }

    public static void a(com.inmobi.media.Pm p0, java.util.HashMap p1) {
    }

    public static void a(com.inmobi.media.Pm p0, com.inmobi.ads.InMobiAdRequestStatus p1) {
    }

    public static void a(com.inmobi.media.Pm p0, com.inmobi.media.sm p1) {
    }

    public static void a(com.inmobi.media.Pm p0, com.inmobi.media.o2_2 p1) {
    }
}
