// Stand-in for a Moloco SDK renderer (obfuscated internal.J0): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class J0 {
    public void d() { }
}
