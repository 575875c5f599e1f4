// Stand-in for a Moloco media component base (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class OpenResult {
}
