package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Counts, through [counter], the pixels of one region of a bitmap that count towards its mean
 * colour, timed under [tagAnalyzer].
 */
internal class RectAnalyzer(
  @JvmField val counter: MeanColorCalculator,
  val tagAnalyzer: TagAnalyzer = TagAnalyzer(),
) {

  @Suppress("UNCHECKED_CAST")
  suspend fun analyze(bitmap: Bitmap, rect: Rect): Int =
    tagAnalyzer.analyze("Region count", RectCountCoroutine(this, bitmap, rect, null) as suspend () -> Int)
}
