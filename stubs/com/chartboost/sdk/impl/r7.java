// Stand-in for a Chartboost SDK uncaught-exception forwarder (obfuscated r7).
package com.chartboost.sdk.impl;

public final class r7 {
    public static void a(Thread.UncaughtExceptionHandler handler, Thread thread, Throwable throwable) {
    }
}
