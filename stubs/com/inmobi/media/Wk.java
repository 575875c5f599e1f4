// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Wk {
    public static void a(com.inmobi.media.nl p0, android.graphics.Bitmap p1) {
    }
}
