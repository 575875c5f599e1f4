// Stand-in for an InMobi SDK internal class (not rebuilt here): holds nothing.
package com.inmobi.media;

public class A2_2 {
    public static void a(com.inmobi.media.A2_2 p0, int p1) {
    }

    public static void b(com.inmobi.media.A2_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }

    public static void a(com.inmobi.media.A2_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
