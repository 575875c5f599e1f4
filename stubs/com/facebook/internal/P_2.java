// Stand-in for a Facebook SDK class (not part of this build): does nothing.
package com.facebook.internal;

public class P_2 {
    public static Object d;

    public static Object b;
}
