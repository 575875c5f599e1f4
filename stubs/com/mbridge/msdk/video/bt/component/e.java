// Stand-in for an obfuscated Mintegral (mbridge) helper (not part of this build).
package com.mbridge.msdk.video.bt.component;

public class e {
    public static String z(int format) {
        return String.valueOf(format);
    }

    public static boolean b(Object value) {
        return false;
    }
}
