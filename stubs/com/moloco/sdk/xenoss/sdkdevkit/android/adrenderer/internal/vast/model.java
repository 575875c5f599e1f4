// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

public class model {
    public static Object j_2;

    public static Object l_2;

    public static Object k_2;

    public static Object a_2() {
        return null;
    }
}
