// Stand-in for the Moloco SDK's VAST ad composables (no controls, draws nothing).
@file:JvmName("VastAdComposables")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun controls(
    a: Long = 0L,
    b: Long = 0L,
    c: Any? = null,
    d: Long = 0L,
    alignment: Alignment? = null,
    f: Any? = null,
    tint: Long = 0L,
    playIcon: Painter? = null,
    skipIcon: Painter? = null,
    j: Any? = null,
): Function7<*, *, *, *, *, *, *, *>? = null

@Composable
fun adView(
    content: Any?,
    modifier: Modifier? = null,
    backgroundColor: Long = 0L,
    controls: Function7<*, *, *, *, *, *, *, *>? = null,
    e: Any? = null,
    f: Any? = null,
    g: Any? = null,
    h: Any? = null,
    controlStyles: ControlStyles? = null,
    j: Any? = null,
    k: Any? = null,
    actionButtons: Function7<*, *, *, *, *, *, *, *>? = null,
    tracker: Any? = null,
    n: Boolean = false,
) {
}
