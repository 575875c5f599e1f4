// Stand-in for the Moloco SDK's ad render config: draws its decoration around the given content (nothing drawn).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import androidx.compose.runtime.Composable

interface AdRenderConfig {
    @Composable
    fun Render(content: @Composable () -> Unit)
}
