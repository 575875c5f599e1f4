package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/**
 * A companion ad with its size and the URL it opens.
 */
data class CompanionData(
    val companionAd: Any?,
    val width: Int?,
    val height: Int?,
    val url: String?,
)
