// Stand-in for an Ogury SDK class (not part of this build): does nothing.
package com.ogury.ad.internal;

public class c8 {
    public static void a(java.lang.String p0, com.ogury.ad.internal.c8 p1) {
    }
}
