package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Captures a view and tells whether its mean colour is dark. Pixels more transparent than
 * alphaThreshold are left out; with none left, the result is null.
 */
internal class ViewExtractor(
  private val alphaThreshold: Int = 128,
  private val darkThreshold: Float = 0.5f
) {

  suspend fun process(ioContext: CoroutineContext, view: View): ExtractionInfo? {
    if (view.width <= 0 || view.height <= 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return withContext(ioContext) {
      val pixels = SamplingStrategy.readPixels(bitmap, Rect(0, 0, bitmap.width, bitmap.height))
        .filter { Color.alpha(it) >= alphaThreshold }
      val luminance = pixels.map {
        (0.299f * Color.red(it) + 0.587f * Color.green(it) + 0.114f * Color.blue(it)) / 255f
      }.average()
      ExtractionInfo(bitmap, if (pixels.isEmpty()) null else luminance < darkThreshold)
    }
  }
}
