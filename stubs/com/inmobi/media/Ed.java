// Stand-in for an InMobi SDK internal class (obfuscated Ed): gives nothing.
package com.inmobi.media;

public class Ed {
    public static Object a(Ed source) { return null; }
    public static Object b(Ed source) { return null; }
}
