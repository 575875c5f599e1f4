// Stand-in for the Moloco SDK's close button composable (draws nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import androidx.compose.runtime.Composable

@Composable
fun CloseButtonContent() {
}
