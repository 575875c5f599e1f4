// Stand-in for an InMobi SDK internal class (obfuscated name; the SDK is not part of this build): does nothing.
package com.inmobi.media;

import java.util.Map;

public class Ej {
    public static void a(String name, Map<?, ?> values) {
    }

    public static Object f() {
        return null;
    }

    public static Object A() {
        return null;
    }

    public static Object C() {
        return null;
    }

    public static Object m(String text) {
        return null;
    }

    public static void d(com.inmobi.media.Ej p0, java.lang.String p1) {
    }

    public static Object c(Object p0) {
        return null;
    }

    public static Object b(Object p0) {
        return null;
    }

    public static void a(Ej p0, boolean p1) {
    }

    public static Object a(Object p0) {
        return null;
    }
}
