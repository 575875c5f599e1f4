// Stand-in for the Moloco SDK's VAST ad state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class VastAdState {
}
