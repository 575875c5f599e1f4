// Stand-in for an InMobi SDK internal class (obfuscated Ll): provides nothing.
package com.inmobi.media;

public class Ll {
    public static Object a() { return null; }

    public static Object a(kotlin.Pair<?, ?> p0) { return null; }
}
