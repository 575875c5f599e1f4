// Stand-in for an InMobi SDK internal class (obfuscated Ta; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class Ta {
    public static Object a(Qa p0) {
        return null;
    }
}
