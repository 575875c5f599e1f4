// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Y5_2 {
    public static Object H() {
        return null;
    }

    public static Object F() {
        return null;
    }

    public static Object N() {
        return null;
    }

    public static Object J() {
        return null;
    }

    public static Object P() {
        return null;
    }

    public static Object L() {
        return null;
    }
}
