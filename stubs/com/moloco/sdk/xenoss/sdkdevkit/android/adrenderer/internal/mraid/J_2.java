// Stand-in for the Moloco SDK's MRAID properties holder (not rebuilt here): holds no properties.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public class J_2 {
    public Object a;
}
