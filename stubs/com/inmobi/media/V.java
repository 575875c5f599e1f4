// Stand-in for an InMobi SDK internal class (obfuscated V): gives nothing.
package com.inmobi.media;

public class V {
    public static Object b(V source) { return null; }
    public static Object c(V source) { return null; }
}
