// Stand-in for an InMobi SDK internal class (obfuscated Ba): provides nothing.
package com.inmobi.media;

public class Ba {
    public static Object b() { return null; }
}
