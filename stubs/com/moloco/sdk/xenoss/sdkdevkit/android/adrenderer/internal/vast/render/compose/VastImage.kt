// Stand-in for the Moloco SDK's VAST image composable (draws nothing).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun vastImage(image: Any?, a: Any? = null, b: Any? = null, modifier: Modifier = Modifier) {
}
