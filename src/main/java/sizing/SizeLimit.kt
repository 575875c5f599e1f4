package sizing

/**
 * The largest side, in pixels, that a bitmap is worked on with.
 */
class SizeLimit(val maxPx: Int) {

  /** The factor (at most 1) that brings a width x height area within the limit. */
  fun scaleFor(width: Int, height: Int): Float = minOf(1f, maxPx.toFloat() / maxOf(width, height, 1))
}
