package io.bidmachine.rendering.internal.meanbackground

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import io.bidmachine.util.lerp

/** Sampling strategies for pixel sampling. Paddings computed via [PaddingCalculator]. */
internal class SamplingStrategy(val mode: Int) : PaddingCalculator {

  override fun calculatePadding(
    context: Context,
    width: Int,
    height: Int,
    minPadding: Int,
    maxPadding: Int,
  ): Int =
    when (mode) {
      // Constant padding, no adaptive scaling.
      1 -> minPadding
      else -> {
        // Example: maxPadding 20 on a 200-pixel-wide view gives factor 0.1, so lerp(4, 20, 0.1) =
        // 5.6, truncated to 5.
        val paddingFactor = maxPadding.toFloat() / maxOf(width, height).toFloat()
        val sampledPadding = lerp(minPadding.toFloat(), maxPadding.toFloat(), paddingFactor)
        // Negative values clamp to 0; toInt truncates toward zero rather than rounding.
        if (sampledPadding < 0) 0 else sampledPadding.toInt()
      }
    }

  companion object {
    @JvmField val SCALED = SamplingStrategy(0)

    @JvmField val PASSTHROUGH = SamplingStrategy(1)

    @JvmField val FIXED = SamplingStrategy(2)

    /**
     * Reads the pixels of a region of a bitmap.
     *
     * @param bitmap Source bitmap to read pixels from.
     * @param rect The region to read.
     * @return Integer array of pixels in ARGB format.
     */
    @JvmStatic
    fun readPixels(bitmap: Bitmap, rect: Rect): IntArray {
      // Size is width times height of rect; rect must lie within the bitmap or getPixels throws.
      val pixels = IntArray(rect.width() * rect.height())
      bitmap.getPixels(
        pixels,
        0,
        rect.width(),
        rect.left,
        rect.top,
        rect.width(),
        rect.height(),
      )
      return pixels
    }
  }
}
