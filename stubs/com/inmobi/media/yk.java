// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class yk {
    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }
}
