// Stand-in for an obfuscated BidMachine class merged under firebase-messaging's package (not part of this build): it holds the target in c; as datatransport's ClientMetrics builder it holds the window (d_3), log source metrics (e_3), global metrics (f_3) and app namespace (c).
package com.google.firebase.messaging;

public class r_2 {
    public Object c;
    public Object d_3;
    public java.util.List<Object> e_3;
    public Object f_3;

    public r_2(Object c) {
        this.c = c;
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
