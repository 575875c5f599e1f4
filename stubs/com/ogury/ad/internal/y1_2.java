// Stand-in for an Ogury SDK class (not part of this build): does nothing.
package com.ogury.ad.internal;

public class y1_2 {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
