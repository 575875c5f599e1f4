// Stand-in for an InMobi SDK internal class (obfuscated G0): provides nothing.
package com.inmobi.media;

public class G0_2 {
    public static Object a() { return null; }
    public static Object b() { return null; }
}
