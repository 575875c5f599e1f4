// Stand-in for an InMobi SDK internal class (obfuscated P6): provides nothing.
package com.inmobi.media;

public class P6 {
    public static Object a() { return null; }
    public static Object c() { return null; }
}
