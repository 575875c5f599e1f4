// Stand-in for a Moloco VAST companion renderer internal (obfuscated name; the SDK is not part of this build).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class m_2 {
}
