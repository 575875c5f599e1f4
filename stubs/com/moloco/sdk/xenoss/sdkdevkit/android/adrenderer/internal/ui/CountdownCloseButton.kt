// Stand-in for the Moloco SDK's countdown close button composable: draws no button; it waits out the remaining time it
// is handed (the container's close delay, in seconds), then calls onCloseClicked, and runs the custom composable
// with the button's own arguments.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.BaseAdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.ComposableFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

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
    footerContent: Flow<*>,
) {
    LaunchedEffect(remainingTimeType) {
        withContext(Dispatchers.Main) { delay(((remainingTimeType as? d)?.a ?: 0) * 1000L) }
        onCloseClicked()
    }
    customComposable?.invoke(
        remainingTimeType, displayClose, showCloseIcon, onCloseClicked, onBack, onEvent, shouldShowFooter,
        footerContent, null, currentComposer, 0
    )
}
