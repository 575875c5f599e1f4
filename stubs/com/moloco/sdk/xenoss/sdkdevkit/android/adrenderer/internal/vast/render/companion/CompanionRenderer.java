// Stand-in for the Moloco VAST companion renderer interface.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public interface CompanionRenderer {
}
