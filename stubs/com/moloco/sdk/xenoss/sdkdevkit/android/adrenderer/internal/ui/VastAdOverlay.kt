// Stand-in for the Moloco SDK's VAST ad overlay composable (draws nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ComposableFunction

@Composable
fun VastAdOverlay(
    viewModel: VastAdContent,
    adContentState: Any?,
    setLastAdProgress: ComposableFunction?,
    onEvent: ComposableFunction?,
    closeAd: (() -> Unit)?,
) {
}
