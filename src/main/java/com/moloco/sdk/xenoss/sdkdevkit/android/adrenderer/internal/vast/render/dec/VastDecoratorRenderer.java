/*
 * Joins the companion renderer, ad renderer and UI host contracts into one type with no members of
 * its own, so one object can be passed wherever all three are needed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.UiHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionRenderer;

public interface VastDecoratorRenderer extends CompanionRenderer,
        AdRenderer, UiHost {
}
