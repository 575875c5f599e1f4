// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Y5_2 {
    public static void F() {
    }

    public static void H() {
    }

    public static void J() {
    }

    public static void L() {
    }

    public static void N() {
    }

    public static void P() {
    }
}
