package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import io.bidmachine.rendering.model.engagedclick.InteractionEvent

private suspend fun EngagedClickDetector.startInteractionCoroutine(
    adView: WebView,
    clickSource: InteractionEvent,
    engagementClickTime: Long
) {
    // Forwards to runPostClickCheck with the arguments unchanged.
    runPostClickCheck(adView, clickSource, engagementClickTime)
}
