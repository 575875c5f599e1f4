// Stand-in for the Moloco SDK's VAST control styles: the styles of its three control slots.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import styling.ControlStyle;

public class ControlStyles {
    public final ControlStyle a;
    public final ControlStyle b;
    public final ControlStyle c;

    public ControlStyles(ControlStyle a, ControlStyle b, ControlStyle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
