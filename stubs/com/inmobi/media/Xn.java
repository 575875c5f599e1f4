// Stand-in for an InMobi SDK class (not part of this build): does nothing.
package com.inmobi.media;

public class Xn {
    public static Object e(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object b(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object j(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object n(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object c(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object k(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object o(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object l(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object m(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object i(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object a(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object f(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object d(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object g(com.inmobi.media.Xn p0) {
        return null;
    }

    public static Object h(com.inmobi.media.Xn p0) {
        return null;
    }
}
