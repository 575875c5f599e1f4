// Stand-in for an InMobi SDK internal class (obfuscated hi; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class hi {
    public static Object a(String p0, String p1) {
        return null;
    }
}
