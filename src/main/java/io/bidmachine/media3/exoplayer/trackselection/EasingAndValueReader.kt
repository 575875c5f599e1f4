package io.bidmachine.media3.exoplayer.trackselection

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import io.bidmachine.rendering.model.animation.easing.EasingProvider

/**
 * Easing chosen by kind: 9 is ease-in-out, any other kind is linear. Also reads a value as one type,
 * null when it is of another.
 */
class EasingAndValueReader(@JvmField val kind: Int) : EasingProvider {
    override fun getInterpolator(): TimeInterpolator =
        if (kind == 9) AccelerateDecelerateInterpolator() else LinearInterpolator()

    /**
     * Exact type only: a Long or a Double gives null, unlike asDouble, which takes any Number.
     */
    fun asInt(value: Any?): Int? = value as? Int

    fun asDouble(value: Any?): Double? = (value as? Number)?.toDouble()

    /**
     * A Double gives null here, although asDouble would accept it.
     */
    fun asFloat(value: Any?): Float? = value as? Float

    fun asString(value: Any?): String? = value as? String
}
