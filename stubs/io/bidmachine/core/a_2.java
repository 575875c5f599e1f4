// Stand-in for the BidMachine core logger (obfuscated core.a_2; not part of this build): logs nothing.
package io.bidmachine.core;

public final class a_2 {
    public static void d(String message) {
    }

    public static final a_2 d = new a_2();

    public void p(Throwable throwable) {
    }

    public static void i(Throwable throwable) {
    }

    public static void e(Object message) {
    }

    public static void b(String tag, Object message) {
    }
}
