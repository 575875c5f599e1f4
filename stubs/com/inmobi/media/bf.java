// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class bf {
    public static void a(com.inmobi.media.bf p0, android.view.View p1) {
    }

    public static Object b(com.inmobi.media.bf p0, android.view.View p1) {
        return null;
    }
}
