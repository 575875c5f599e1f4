package io.bidmachine.rendering.model

import android.graphics.PointF

/**
 * Where a generated click may land, in fractions of the view; a seed makes the point repeatable.
 */
class ClickArea(
    @JvmField val topLeft: PointF,
    @JvmField val bottomRight: PointF,
    @JvmField val seed: Int?
)
