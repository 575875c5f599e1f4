// Stand-in for an InMobi SDK internal class (obfuscated K4): provides nothing.
package com.inmobi.media;

public class K4_2 {
    public static Object a() { return null; }
}
