// Stand-in for the Moloco SDK's ad view model (also read as an ad render config): draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

open class AdViewModel : AdRenderConfig {
    @Composable
    override fun Render(content: @Composable () -> Unit) {
    }
}
