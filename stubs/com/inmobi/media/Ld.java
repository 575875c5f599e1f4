// Stand-in for an InMobi SDK internal class (obfuscated Ld): provides nothing.
package com.inmobi.media;

public class Ld {
    public static Object a() { return null; }
}
