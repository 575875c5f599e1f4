// Stand-in for an Ogury SDK class (not part of this build): does nothing.
package com.ogury.ad.internal;

public class p9 {
    public static void a(com.ogury.ad.internal.p9 p0, com.ogury.ad.internal.pe p1) {
    }
}
