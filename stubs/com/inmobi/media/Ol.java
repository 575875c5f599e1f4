// Stand-in for an InMobi SDK internal class (obfuscated Ol): provides nothing.
package com.inmobi.media;

public class Ol {
    public static Object b() { return null; }
    public static Object c() { return null; }
    public static Object d() { return null; }
    public static Object e() { return null; }
    public static Object f() { return null; }
    public static Object g() { return null; }
    public static Object h() { return null; }
    public static Object j() { return null; }
    public static Object k() { return null; }

    public static Object a(Object p0) {
        return null;
    }
}
