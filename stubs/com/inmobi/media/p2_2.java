// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class p2_2 {
    public static void a(com.inmobi.media.p2_2 p0, com.inmobi.ads.InMobiAudio p1) {
    }
}
