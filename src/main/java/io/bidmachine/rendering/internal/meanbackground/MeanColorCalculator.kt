package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect

/**
 * Mean colour of the pixels at least [alphaThreshold] opaque, and whether it is dark: true at or
 * below [darkThreshold] luminance, false at or above [lightThreshold], null in between. With no
 * such pixel, [defaultColor] is judged instead (null when there is none).
 */
internal class MeanColorCalculator(
  val defaultColor: Int?,
  val alphaThreshold: Int,
  val darkThreshold: Float,
  val lightThreshold: Float,
) {

  fun meanColor(pixels: IntArray): Int? {
    // A pixel whose alpha equals the threshold counts as opaque.
    val opaque = pixels.filter { Color.alpha(it) >= alphaThreshold }
    if (opaque.isEmpty()) return defaultColor
    // Channel means truncate (reds of 10 and 15 give 12), and the resulting colour is always fully
    // opaque.
    return Color.rgb(
      opaque.sumOf { Color.red(it) } / opaque.size,
      opaque.sumOf { Color.green(it) } / opaque.size,
      opaque.sumOf { Color.blue(it) } / opaque.size,
    )
  }

  fun isDark(pixels: IntArray): Boolean? {
    val color = meanColor(pixels) ?: return null
    // BT.601 luma weights scaled to 0..1: white gives 1.0, and grey 128 gives about 0.50, which
    // falls between thresholds of 0.4 and 0.6 and so yields null.
    val luminance = (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)) / 255f
    return when {
      luminance <= darkThreshold -> true
      luminance >= lightThreshold -> false
      else -> null
    }
  }

  /** How many pixels of [rect] in [bitmap] count towards the mean. */
  fun countInRect(bitmap: Bitmap, rect: Rect): Int =
    SamplingStrategy.readPixels(bitmap, rect).count { Color.alpha(it) >= alphaThreshold }
}
