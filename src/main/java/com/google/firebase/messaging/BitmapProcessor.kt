package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.Rect
import io.bidmachine.media3.exoplayer.hls.IntentLauncher
import io.bidmachine.rendering.internal.meanbackground.BitmapDownscaler
import io.bidmachine.rendering.internal.meanbackground.ExtractionInfo
import io.bidmachine.rendering.internal.meanbackground.MeanColorCalculator
import io.bidmachine.rendering.internal.meanbackground.PaddingCalculator
import io.bidmachine.rendering.internal.meanbackground.SamplingStrategy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Tells, on [coroutineContext], whether a captured bitmap's background is dark: the bitmap is
 * downscaled and the calculator held by [colorCalculator] judges its mean colour. The result keeps
 * the original bitmap.
 */
internal class BitmapProcessor(
  val coroutineContext: CoroutineContext,
  val downscaler: BitmapDownscaler,
  val colorCalculator: IntentLauncher,
  val paddingCalculator: PaddingCalculator,
) {

  suspend fun process(bitmap: Bitmap): ExtractionInfo? =
    withContext(coroutineContext) {
      // The downscaler may return the same bitmap; only a separate copy is recycled below.
      val scaled = downscaler.downscale(bitmap)
      val pixels = SamplingStrategy.readPixels(scaled, Rect(0, 0, scaled.width, scaled.height))
      // Recycled only after its pixels are read, and never the caller's bitmap, which the result
      // still holds.
      if (scaled !== bitmap) scaled.recycle()
      // Throws ClassCastException unless c_3 holds a MeanColorCalculator.
      ExtractionInfo(bitmap, (colorCalculator.c_3 as MeanColorCalculator).isDark(pixels))
    }
}
