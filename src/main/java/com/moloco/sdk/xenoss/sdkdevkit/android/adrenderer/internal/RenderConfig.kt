package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * What a DEC (decorator) ad is rendered with: its trackers, its id and its close and skip buttons.
 */
data class RenderConfig(
    val viewableTracker: String?,
    val impressionTracker: String?,
    val clickTracker: String?,
    val adId: String,
    val showCloseButton: Boolean,
    val closeButtonDelay: Int,
    val skipButtonDelay: Int,
    val isSkippable: Boolean,
)
