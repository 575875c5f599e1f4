package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Counts, through [counter] and on the given context, the pixels of a whole bitmap that count
 * towards its mean colour.
 */
internal class BackgroundAnalyzer(@JvmField val counter: MeanColorCalculator) {

  /**
   * The rectangle spans the whole bitmap, for example Rect(0, 0, 100, 50) for a 100×50 bitmap. The
   * lambda gets its continuation when withContext starts it.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun analyze(context: CoroutineContext, bitmap: Bitmap): Int =
    withContext(
      context,
      BackgroundCountCoroutine(this, bitmap, Rect(0, 0, bitmap.width, bitmap.height), null)
        as suspend CoroutineScope.() -> Int,
    )
}
