package io.bidmachine.media3.exoplayer.trackselection

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import io.bidmachine.rendering.model.animation.easing.EasingProvider

/**
 * Easing chosen by kind: 9 is ease-in-out, any other kind is linear.
 */
class b(@JvmField val kind: Int) : EasingProvider {
    override fun getInterpolator(): TimeInterpolator =
        if (kind == 9) AccelerateDecelerateInterpolator() else LinearInterpolator()
}
