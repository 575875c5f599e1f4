package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

// Screen orientation a full-screen ad asks for.
public enum Orientation {
    /**
     * Constant order sets ordinal(): Portrait 0, Landscape 1, Both 2.
     */
    Portrait,
    Landscape,
    Both
}
