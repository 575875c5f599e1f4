// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class k6 {
    public static void b(android.view.WindowInsets p0, android.content.Context p1) {
    }

    public static void a(java.lang.Integer p0, android.content.Context p1) {
    }

    public static void a(java.util.LinkedHashMap p0, android.content.Context p1) {
    }
}
