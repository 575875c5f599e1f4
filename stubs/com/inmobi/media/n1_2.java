// Stand-in for an InMobi SDK internal class (not rebuilt here): holds nothing.
package com.inmobi.media;

public class n1_2 {
    public static void a(com.inmobi.media.n1_2 p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function1 p2) {
    }

    public static void a(com.inmobi.media.n1_2 p0, com.inmobi.media.Ej p1, java.lang.String p2) {
    }

    public static void a(com.inmobi.media.n1_2 p0, com.inmobi.media.Ej p1) {
    }

    public static void a(com.inmobi.media.n1_2 p0, com.inmobi.media.sm p1) {
    }
}
