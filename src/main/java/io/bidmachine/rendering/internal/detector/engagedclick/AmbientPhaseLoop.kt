/*
 * Measures how much a WebView's rendering changes on its own. After an initial delay it captures a
 * base frame, starts ambientShotCapture alongside, then samples six more frames 250 ms apart and
 * keeps the largest difference between consecutive frames in the detector's ambientMaxDiff. A
 * difference of 0.9 or more triggers at most one restart per detector, because ambientRestarted
 * can be switched from false to true only once.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as Logger2

internal suspend fun CoroutineScope.ambientPhaseLoop(ambientInitialDelay: Long, detector: EngagedClickDetector, view: WebView) {
    delay(ambientInitialDelay.milliseconds)

    // If the base frame can't be captured, the phase ends without recording any difference.
    val baseShot = detector.visualDiffEngine.captureBitmap(view) ?: return
    Logger2.log("EngagedClick", "ambient phase base Shot", false)

    launch { detector.ambientShotCapture(view, baseShot) }

    var previousShot = baseShot
    var diff = 0.0

    // A failed capture still uses up one of the six rounds and keeps the old reference frame, so
    // the phase spans about 1500 ms after the initial delay.
    repeat(6) {
        delay(250L.milliseconds)
        detector.visualDiffEngine.captureBitmap(view)?.let { shot ->
            diff = detector.visualDiffEngine.computeDiff(previousShot, shot)
            Logger2.log("EngagedClick", "ambient phase computed diff=${diff}", false)

            // A large change restarts the phase once; otherwise the frame just becomes the new reference
            if (diff >= 0.9 && detector.ambientRestarted.compareAndSet(false, true)) {
                Logger2.log("EngagedClick", "ambient phase RESTARTED", false)
                (detector.viewRef?.get() as WebView?)?.also {
                    detector.ambientPhaseJob?.cancel()
                    detector.ambientPhaseJob = null
                    detector.ambientMaxDiff = 0.0
                    detector.ambientShortDiff = 0.0
                    // The restart waits only 50 ms, with ambientMaxDiff and ambientShortDiff already
                    // reset to zero.
                    detector.ambientPhaseJob = detector.coroutineScope.launch { ambientPhaseLoop(50L, detector, it) }
                }
                // The loop returns here even when viewRef holds no WebView, and in that case no
                // restart is launched.
                return
            }

            // ambientMaxDiff keeps the largest difference seen between consecutive frames.
            if (diff > detector.ambientMaxDiff) {
                detector.ambientMaxDiff = diff
            }

            previousShot = shot
        }
    }
}
