// Stand-in for an Ogury SDK class (not part of this build): does nothing.
package com.ogury.ad.internal;

public class x6 {
    public static Object a() {
        return null;
    }
}
