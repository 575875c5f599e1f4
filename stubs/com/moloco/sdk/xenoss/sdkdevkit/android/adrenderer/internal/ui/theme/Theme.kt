// Stand-in for the Moloco SDK's ad renderer theme: shows the content as it is.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme

import androidx.compose.runtime.Composable

@Composable
fun adRendererTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    content()
}
