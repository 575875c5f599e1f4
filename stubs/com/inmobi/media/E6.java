// Stand-in for an InMobi SDK internal class (obfuscated E6; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class E6 {
    public static Object a(int p0) {
        return null;
    }
}
