// Stand-in for an InMobi SDK internal class (obfuscated If): provides nothing.
package com.inmobi.media;

public class If {
    public static Object a() { return null; }
    public static Object b() { return null; }
    public static Object c() { return null; }
    public static Object d() { return null; }
    public static Object e() { return null; }
    public static Object f() { return null; }
    public static Object g() { return null; }
    public static Object h() { return null; }
    public static Object i() { return null; }
}
