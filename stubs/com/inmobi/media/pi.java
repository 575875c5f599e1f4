// Stand-in for an InMobi SDK internal class (obfuscated pi; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class pi {
    public static Object a(qi p0) {
        return null;
    }
}
