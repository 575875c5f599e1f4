// Stand-in for a Moloco SDK inline install handler (obfuscated inlineInstall.k_2): installs nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public class k_2 {
    public void c(String value) { }
}
