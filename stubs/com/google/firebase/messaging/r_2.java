// Stand-in for an obfuscated BidMachine class merged under firebase-messaging's package (not part of this build): it only holds the target in c; its Moloco media download and stream give nothing.
package com.google.firebase.messaging;

public class r_2 {
    public Object c;
    public Object d_3;
    public Object e_3;

    public r_2(Object c) {
        this.c = c;
    }

    public static Object i(r_2 manager, Object url, Object source, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }

    public static Object r(r_2 manager, Object url, Object file, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
