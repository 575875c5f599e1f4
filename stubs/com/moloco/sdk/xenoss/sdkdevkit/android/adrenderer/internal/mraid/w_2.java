// Stand-in for a Moloco SDK MRAID close reason (obfuscated mraid.w_2).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum w_2 {
    SkipOrClose
}
