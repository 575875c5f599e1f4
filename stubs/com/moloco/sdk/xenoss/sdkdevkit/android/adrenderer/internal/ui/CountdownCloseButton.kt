// Stand-in for the Moloco SDK's countdown close button composable (draws nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.BaseAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ComposableFunction
import flow.ContentFlow

@Composable
fun CountdownCloseButton(
    remainingTimeType: Any?,
    displayClose: Boolean,
    showCloseIcon: Boolean,
    onCloseClicked: () -> Any?,
    onBack: () -> Unit,
    onEvent: (BaseAdEvent) -> Unit,
    customComposable: ComposableFunction?,
    shouldShowFooter: Boolean,
    footerContent: ContentFlow,
) {
}
