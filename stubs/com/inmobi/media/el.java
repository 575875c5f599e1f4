// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class el {
    public static void a(com.inmobi.media.hl p0, android.widget.ImageView p1, kotlin.Pair p2) {
    }
}
