// Stand-in for an InMobi SDK internal class (obfuscated Tf; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class Tf {
    public static Object a(java.util.Map.Entry<?, ?> p0) {
        return null;
    }
}
