// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.internal;

public class d {
    public static Object a(Object p0, Object p1) {
        return null;
    }
}
