// Stand-in for an InMobi SDK internal class (obfuscated r_2): does nothing.
package com.inmobi.media;

public class r_2 {
    public static Object a(long value, f3_2 target) { return null; }

    public static Object a(Object p0, Object p1) {
        return null;
    }
}
