// Stand-in for a Moloco VAST linear renderer internal (obfuscated name; the SDK is not part of this build).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class n_2 {
}
