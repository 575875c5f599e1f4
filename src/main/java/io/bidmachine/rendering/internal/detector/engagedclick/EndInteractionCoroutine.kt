/*
 * Waits timeoutMillis after a click, then reports an engaged click built from the detector's
 * tracking profile and the elapsed interaction time.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import logging.Logger as Logger2

private suspend fun EngagedClickDetector.endInteractionCoroutine(
    engagedClickAction: EngagedClickAction,
    engagedClickTime: Long,
) {
    delay(timeoutMillis.milliseconds)

    // trackingInfo is read once, after the delay, so the profile and its source come from the same
    // object.
    val trackingInfo = trackingInfo
    // engagedClickTime must come from elapsedRealtime, and the reported duration includes the
    // whole timeout.
    reportEngagedClick(
        EngagedClickInfo(
            engagedClickAction = engagedClickAction,
            profile = trackingInfo.creativeProfile,
            source = trackingInfo.profileSource,
            null,
            null,
            interactionDurationMs = SystemClock.elapsedRealtime() - engagedClickTime
        )
    )

    Logger2.log("EngagedClick", "endInteractionWindow: " + engagedClickAction.value, false)
}
