// Stand-in for the BidMachine core logger and dispatch helpers (obfuscated core.a_2): logs and posts nothing.
package io.bidmachine.core;

import io.bidmachine.utils.i_2;

public final class a_2 {
    public static void d(String message) {
    }

    public static final a_2 d = new a_2();

    public void p(Throwable throwable) {
    }

    public static void i(Throwable throwable) {
    }

    public static void b(i_2 dispatcher, Runnable runnable) {
    }

    public static void e(Object message) {
    }

    public static void b(String tag, Object message) {
    }
}
