// Stand-in for an InMobi SDK internal class (obfuscated vf): gives nothing.
package com.inmobi.media;

public class vf {
    public static Object a(vf source) { return null; }
    public static Object b(vf source) { return null; }
    public static Object c(vf source) { return null; }
    public static Object d(vf source) { return null; }
    public static Object e(vf source) { return null; }
    public static Object f(vf source) { return null; }
    public static Object g(vf source) { return null; }
    public static Object h(vf source) { return null; }
}
