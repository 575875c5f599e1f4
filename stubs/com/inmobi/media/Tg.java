// Stand-in for an InMobi SDK internal class (obfuscated Tg; the SDK is not part of this build): does nothing.
package com.inmobi.media;

public class Tg {
    public static Object a(java.lang.ref.WeakReference<?> p0) {
        return null;
    }
}
