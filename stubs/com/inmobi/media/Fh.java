// Stand-in for an InMobi SDK internal class (obfuscated Fh; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class Fh {
    public static Object a(String p0) {
        return null;
    }
}
