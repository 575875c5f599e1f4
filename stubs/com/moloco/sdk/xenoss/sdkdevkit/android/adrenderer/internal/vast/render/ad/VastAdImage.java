// Stand-in for the Moloco SDK's VAST image ad state: its image.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class VastAdImage extends VastAdState {
    public final Object image;

    public VastAdImage(Object image) {
        this.image = image;
    }
}
