// Stand-in for a Moloco SDK error class (not rebuilt here).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class d {
}
