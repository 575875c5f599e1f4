// Stand-in for an Ogury SDK helper (obfuscated p9; not part of this build): does nothing.
package com.ogury.ad.internal;

public class p9 {
    public static void a(p9 helper, pe value, String key) {
    }

    public static void a(p9 helper, pe value) {
    }
}
