package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * Whether the close button shows, after which delays the close and skip buttons appear, and
 * whether the ad can be skipped.
 */
data class CloseButtonConfig(
    val showCloseButton: Boolean,
    val closeButtonDelay: Int,
    val skipButtonDelay: Int,
    val isSkippable: Boolean,
)
