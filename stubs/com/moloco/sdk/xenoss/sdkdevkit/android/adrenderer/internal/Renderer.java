// Stand-in for the Moloco ad renderer: renders nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class Renderer {
    public Renderer(Object context) {
    }
}
