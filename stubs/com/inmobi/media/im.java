// Stand-in for an InMobi SDK internal class (obfuscated im; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class im {
    public static Object a(f3_2 p0) {
        return null;
    }
}
