package io.bidmachine.iab.utils

import android.graphics.PointF
import io.bidmachine.rendering.model.ClickArea
import java.util.Random

/**
 * Picks a click point in an area.
 */
interface ClickSampler {

    /**
     * The Random comes from the caller, so a seeded one gives the same points again.
     */
    fun sample(random: Random, area: ClickArea): PointF
}
