// Stand-in for a Moloco SDK VAST ad state (VastAdEmpty).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class VastAdEmpty extends VastAdState {
}
