// Stand-in for an InMobi SDK internal class (obfuscated Rk): gives nothing.
package com.inmobi.media;

public class Rk {
    public static Object a(Rk source) { return null; }
    public static Object b(Rk source) { return null; }
    public static Object c(Rk source) { return null; }
    public static Object d(Rk source) { return null; }
    public static Object e(Rk source) { return null; }
    public static Object f(Rk source) { return null; }
    public static Object g(Rk source) { return null; }
    public static Object h(Rk source) { return null; }
    public static Object i(Rk source) { return null; }
    public static Object j(Rk source) { return null; }
    public static Object k(Rk source) { return null; }
    public static Object l(Rk source) { return null; }
    public static Object m(Rk source) { return null; }
    public static Object n(Rk source) { return null; }
    public static Object o(Rk source) { return null; }
    public static Object p(Rk source) { return null; }
    public static Object q(Rk source) { return null; }
    public static Object r(Rk source) { return null; }
    public static Object s(Rk source) { return null; }
}
