// Stand-in for the Moloco SDK's native ad UI state: its VAST content.
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent;

public class NativeAdUiState {
    public final VastAdContent adContent;

    public NativeAdUiState(VastAdContent adContent) {
        this.adContent = adContent;
    }
}
