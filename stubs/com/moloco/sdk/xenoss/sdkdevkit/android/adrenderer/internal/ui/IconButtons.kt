// Stand-in for the Moloco SDK's icon button composable (draws nothing).
@file:JvmName("IconButtons")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun iconButton(
    painter: Painter,
    onClick: () -> Any?,
    modifier: Modifier? = null,
    enabled: Boolean = false,
    contentDescription: String? = null,
    tint: Long = 0L,
    g: Long = 0L,
    h: Long = 0L,
    i: Any? = null,
    j: Long = 0L,
) {
}
