// Stand-in for the InMobi SDK's JS bridge (obfuscated ub): runs no command.
package com.inmobi.media;

public class ub {
    public static void a(ub handler, String value) { }
    public static void b(ub handler, String value) { }
    public static void c(ub handler, String value) { }
    public static void a(ub handler, String first, String second) { }
    public static void b(ub handler, String first, String second) { }
    public static void c(ub handler, String first, String second) { }
    public static void d(ub handler, String first, String second) { }
    public static void e(ub handler, String first, String second) { }
    public static void f(ub handler, String first, String second) { }
    public static void a(ub handler, String first, String second, String third) { }

    public static void a(com.inmobi.media.ub p0, boolean p1, java.lang.String p2) {
    }

    public static void b(com.inmobi.media.ub p0, boolean p1, java.lang.String p2) {
    }

    public static Object a(boolean p0, com.inmobi.media.Ej p1) {
        return null;
    }

    public static void a(com.inmobi.media.Ej p0, com.inmobi.media.ub p1, java.lang.String p2) {
    }

    public static void a(com.inmobi.media.ub p0, int p1) {
    }

    public static void a(ub p0, Of p1) {
    }
}
