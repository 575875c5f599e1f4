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
}
