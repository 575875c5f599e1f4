package io.bidmachine.media3.exoplayer.source.chunk

import android.animation.TimeInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import io.bidmachine.rendering.model.animation.easing.EasingProvider

/**
 * Easing chosen by kind: 9 is ease-in, any other kind is ease-out.
 */
class EaseInOrOutEasing(@JvmField val kind: Int) : EasingProvider {
    /**
     * Makes a new interpolator on each call; only 9 eases in, and every other kind, 0 included,
     * eases out.
     */
    override fun getInterpolator(): TimeInterpolator =
        if (kind == 9) AccelerateInterpolator() else DecelerateInterpolator()
}
