// Stand-in for a Moloco SDK VAST ad event value (obfuscated ad.b).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class b {
    public static final b f = new b();
}
