// Stand-in for a Moloco SDK VAST ad state (VastAdLoading).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class VastAdLoading extends VastAdState {
}
