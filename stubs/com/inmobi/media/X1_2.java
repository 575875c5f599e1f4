// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class X1_2 {
    public static void a(android.content.Context p0, com.inmobi.media.X1_2 p1) {
    }
}
