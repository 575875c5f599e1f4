// Stand-in for a Facebook SDK auto-init check (obfuscated I): reports it on.
package com.facebook;

public final class I {
    public static final class a {
        public static void d() {
        }
    }

    public static final class g {
        public static boolean a() {
            return true;
        }
    }
}
