// Stand-in for the Moloco SDK's MRAID view state (not rebuilt here): the default state and its name.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum I {
    Default("default");

    public final String b;

    I(String name) {
        b = name;
    }
}
