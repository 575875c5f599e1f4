package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/**
 * Where a button sits on screen: its top-left corner in root coordinates, its size in pixels and
 * its corner radius.
 */
data class ButtonState(
    val left: Float,
    val top: Float,
    val width: Int,
    val height: Int,
    val radius: Float,
)
