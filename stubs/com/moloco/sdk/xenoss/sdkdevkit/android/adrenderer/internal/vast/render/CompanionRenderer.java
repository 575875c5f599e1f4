// Stand-in for the Moloco SDK's VAST companion renderer: built with the companion's data, released by destroy (nothing done).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import android.content.Context;

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;

import kotlinx.coroutines.CoroutineScope;

public class CompanionRenderer {
    public CompanionRenderer(Object companionAd, Integer width, Integer height, String url, CoroutineScope scope,
            Context context, CustomUserEventBuilderService customUserEventBuilderService,
            ExternalLinkHandler externalLinkHandler, Object a, Object b) {
    }

    public void destroy() {
    }
}
