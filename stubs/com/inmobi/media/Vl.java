// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Vl {
    public static void a(android.content.Intent p0, android.content.Context p1) {
    }
}
