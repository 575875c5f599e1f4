// Stand-in for an obfuscated BidMachine class merged under firebase-messaging's package (not part of this build): it holds the target in c; as datatransport's ClientMetrics builder it holds the window (d_3), log source metrics (e_3), global metrics (f_3) and app namespace (c); as a file download's result holder it starts with no files recorded (d_3) and its success flag set (e_3).
package com.google.firebase.messaging;

public class r_2 {
    public Object c;
    public Object d_3;
    public Object e_3;
    public Object f_3;

    public r_2(Object c) {
        this.c = c;
        this.d_3 = new java.util.HashSet<java.io.File>();
        this.e_3 = new java.util.concurrent.atomic.AtomicBoolean(true);
    }

    public r_2(int kind, boolean flag) {
    }

    public static Object i(r_2 manager, Object url, Object source, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }

    public static Object r(r_2 manager, Object url, Object file, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
