// Stand-in for a Moloco SDK static renderer (obfuscated staticrenderer.c): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer;

public class c {
    public static void b(c renderer) { }
}
