// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.internal;

public class services {
    public static Object v_2;

    public static Object init;

    public static Object F;
}
