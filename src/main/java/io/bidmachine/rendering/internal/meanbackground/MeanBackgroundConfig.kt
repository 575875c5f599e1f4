package io.bidmachine.rendering.internal.meanbackground

/**
 * Limits of the mean background extraction: edge sample counts, bitmap dimensions and sampling
 * steps in pixels, the alpha below which a pixel is left out, and the luminance at or below which
 * a background is dark and at or above which it is light.
 */
internal data class MeanBackgroundConfig(
  val minSampleCount: Int = 4,
  val maxSampleCount: Int = 32,
  val dimensionsPx: IntRange = 16..64,
  val samplingStepsPx: IntRange = 1..8,
  val alphaThreshold: Int = 128,
  val darkThreshold: Float = 0.4f,
  val lightThreshold: Float = 0.6f,
)
