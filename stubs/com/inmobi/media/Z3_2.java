// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Z3_2 {
    public static void a(com.inmobi.media.Z3_2 p0, android.view.ViewGroup p1, com.inmobi.media.Jq p2) {
    }

    public static void a(Z3_2 p0, android.view.View p1) {
    }
}
