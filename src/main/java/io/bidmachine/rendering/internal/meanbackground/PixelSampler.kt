package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Color
import android.graphics.Rect
import sizing.SizeLimit

/**
 * Picks evenly spaced colours along one edge of a region. The count is the edge length over the
 * edge's factor, kept between the sample counts and within the size limit.
 */
internal class PixelSampler(
  val minSampleCount: Int,
  val maxSampleCount: Int,
  val sizeLimit: SizeLimit,
) {

  /**
   * @param pixels the row-major pixels of [rect], as [SamplingStrategy.readPixels] gives them.
   * @param skipTransparent leaves fully transparent pixels out.
   * @param range the positions along the edge to sample; null for the whole edge.
   */
  fun sampleEdge(
    edge: Edge,
    rect: Rect,
    pixels: IntArray,
    skipTransparent: Boolean,
    range: IntRange?,
  ): List<Int> {
    val width = rect.width()
    val length = if (edge == Edge.Left || edge == Edge.Right) rect.height() else width
    val from = maxOf(range?.first ?: 0, 0)
    // Range ends are clipped to the edge, so a range that is reversed or lies wholly outside the
    // edge gives an empty list.
    val to = minOf(range?.last ?: (length - 1), length - 1)
    if (to < from) return emptyList()
    val span = to - from + 1
    // coerceIn throws when minSampleCount exceeds maxSampleCount. Capping the count at span keeps
    // every sampled position distinct.
    val count = (span / edge.factor)
      .coerceIn(minSampleCount, maxSampleCount)
      .coerceAtMost(minOf(span, sizeLimit.maxPx))
    // For example, a span of 10 and a count of 4 give offsets 0, 2, 5 and 7 from the start.
    return (0 until count)
      .map { from + it * span / count }
      .map {
        when (edge) {
          Edge.Left -> pixels[it * width]
          Edge.Top -> pixels[it]
          Edge.Right -> pixels[it * width + width - 1]
          Edge.Bottom -> pixels[(rect.height() - 1) * width + it]
        }
      }
      .filter { !skipTransparent || Color.alpha(it) != 0 }
  }
}
