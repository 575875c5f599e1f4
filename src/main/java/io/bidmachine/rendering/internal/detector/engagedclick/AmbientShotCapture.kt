package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.webkit.WebView
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Waits 50 ms, then compares a fresh shot with baseShot and stores the difference in
 * ambientShortDiff. A null shot leaves ambientShortDiff unchanged.
 */
internal suspend fun EngagedClickDetector.ambientShotCapture(view: WebView, baseShot: Bitmap) {
    delay(50L.milliseconds)
     visualDiffEngine.captureBitmap(view)?.let { shot ->
         ambientShortDiff = visualDiffEngine.computeDiff(baseShot, shot)
    }
}
