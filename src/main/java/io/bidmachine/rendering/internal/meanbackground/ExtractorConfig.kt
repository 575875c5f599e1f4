/*
 * Holds the default color, size cap and sampling-step bounds for a region extractor.
 */
package io.bidmachine.rendering.internal.meanbackground

internal data class Config(
  val defaultColor: Int,
  val maxDimensionPx: Int,
  val minSampleStepPx: Int,
  val maxSampleStepPx: Int,
  val samplingStrategy: SamplingStrategy,
)
