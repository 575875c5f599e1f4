/*
 * Suspending entry point for a click on the ad's WebView, which hands all its arguments unchanged
 * to runPostClickCheck.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import io.bidmachine.rendering.model.engagedclick.ClickSource

internal suspend fun EngagedClickDetector.startInteractionCoroutine(
    adView: WebView,
    clickSource: ClickSource,
    engagementClickTime: Long
) {
    runPostClickCheck(adView, clickSource, engagementClickTime)
}
