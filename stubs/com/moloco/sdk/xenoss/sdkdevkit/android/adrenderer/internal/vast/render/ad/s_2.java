// Stand-in for a Moloco SDK VAST ad content (obfuscated ad.s_2): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class s_2 {
    public void b() { }
    public void d(b event) { }
    public void g() { }
}
