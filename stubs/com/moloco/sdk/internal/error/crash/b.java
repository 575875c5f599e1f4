// Stand-in for the Moloco crash reporter (obfuscated crash.b): its settings and the previous handler.
package com.moloco.sdk.internal.error.crash;

public final class b {
    public final a a;
    public final Thread.UncaughtExceptionHandler b;

    public b(a settings, Thread.UncaughtExceptionHandler previous) {
        this.a = settings;
        this.b = previous;
    }
}
