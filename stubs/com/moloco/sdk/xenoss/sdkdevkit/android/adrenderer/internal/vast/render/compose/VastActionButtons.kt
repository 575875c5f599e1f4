// Stand-in for the Moloco SDK's VAST action buttons composable (no buttons).
@file:JvmName("VastActionButtons")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable

@Composable
fun buttons(toggleButton: Function5<*, *, *, *, *, *>? = null): Function7<*, *, *, *, *, *, *, *>? = null
