// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class a_2 {
    public static Object a() {
        return null;
    }
}
