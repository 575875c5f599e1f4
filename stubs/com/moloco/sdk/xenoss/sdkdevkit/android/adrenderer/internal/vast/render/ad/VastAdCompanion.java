// Stand-in for a Moloco SDK VAST ad state (VastAdCompanion).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class VastAdCompanion extends VastAdState {
}
