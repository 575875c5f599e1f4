// Stand-in for an R8-merged static holder (com.facebook.applinks.b, not part of this build): the runnable hook does nothing; the native ad parses give nothing.
package com.facebook.applinks;

public class b {
    public static void f(Runnable runnable, boolean removed) {
    }

    public static Object h(Object json, Object parser, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }

    public static Object c(Object json, Object parser, long timeout, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }

    public static Object i(Object model, Object parser, long timeout, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
