package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Counts, through [counter], the pixels of one region of a bitmap that count towards its mean
 * colour, timed under [analysisTimer].
 */
internal class RectAnalyzer(
  @JvmField val counter: MeanColorCalculator,
  val analysisTimer: AnalysisTimer = AnalysisTimer(),
) {

  /**
   * Only the counting is timed, and it is logged as "Region count".
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun analyze(bitmap: Bitmap, rect: Rect): Int =
    analysisTimer.analyze("Region count", RectCountCoroutine(this, bitmap, rect, null) as suspend () -> Int)
}
