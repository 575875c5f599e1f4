// Stand-in for a Moloco SDK banner holder (obfuscated internal.T0_2): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.view.View;

public class T0_2 {
    public void setAdView(View view) { }
    public void b() { }
}
