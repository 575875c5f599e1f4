// Stand-in for an InMobi SDK internal class (obfuscated O6): provides nothing.
package com.inmobi.media;

public class O6 {
    public static Object a() { return null; }
}
