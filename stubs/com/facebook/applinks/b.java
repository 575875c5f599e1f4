// Stand-in for an R8-merged static holder (com.facebook.applinks.b, not part of this build): the runnable hook does nothing.
package com.facebook.applinks;

public class b {
    public static void f(Runnable runnable, boolean removed) {
    }
}
