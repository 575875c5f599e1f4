// Stand-in for a Moloco SDK class (not part of this build): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class loader {
    public static Object b() {
        return null;
    }
}
