/*
 * Holds the shared drawing parameters (shape, colors, gradient geometry, stroke dash, padding,
 * tint and blend settings) behind a gradient drawable, so several drawables can share one
 * description. The first constructor turns raw int colors into single-color ColorStateLists and
 * derives the opacity flags through updateOpacityFlags. The second constructor copies another
 * state, giving it its own arrays and padding Rect while the ColorStateList objects stay shared.
 * newDrawable hands this state to a new GradientDrawable.
 */
package io.bidmachine.util.gradient

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable.Orientation as GradientOrientation
import android.os.Build

class GradientState : Drawable.ConstantState {

    @JvmField
    var shapeType = -1

    @JvmField
    var changingFlags = 0
    @JvmField
    var density: Int = 0
    @JvmField
    val orientation: GradientOrientation
    @JvmField
    var solidColor: ColorStateList? = null
    @JvmField
    var strokeColor: ColorStateList? = null
    @JvmField
    var gradientColors: Array<ColorStateList?>? = null
    @JvmField
    var gradientOffsets: FloatArray? = null
    @JvmField
    var gradientRadius: Float = 0.toFloat()
    @JvmField
    var cornerRadii: FloatArray? = null
    @JvmField
    var padding: Rect? = null
    @JvmField
    var dither: Boolean = false
    @JvmField
    var alpha: Int = 0
    @JvmField
    var isSimple: Boolean = false
    @JvmField
    var hasTransparentColor: Boolean = false
    @JvmField
    var tintList: ColorStateList? = null

    @JvmField
    var centerX = -1

    @JvmField
    var centerY = -1
    @JvmField
    var dashWidth = 3f
    @JvmField
    var dashGap = 9f
    @JvmField
    var innerRadius = -1
    @JvmField
    var thickness = -1

    @JvmField
    var centerXRatio = 0.5f
    @JvmField
    var centerYRatio = 0.5f
    @JvmField
    var radiusRatio = 0.5f
    /**
     * BlendMode exists only from API 29 (Q), so older devices get null and the default is SRC_IN
     * only where the class is available.
     */
    @JvmField
    var blendMode: BlendMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) BlendMode.SRC_IN else null

    constructor(orientation: GradientOrientation, colors: IntArray?) {
        this.orientation = orientation
        if (colors != null) {
            val length = colors.size
            // At this point gradientColors still holds its null initializer, so a new array sized
            // to colors is allocated.
            val data = if (gradientColors?.size == length) gradientColors else arrayOfNulls(length)
            for (i in colors.indices) {
                // Each packed int color is wrapped as a ColorStateList with that single color for
                // every state.
                data!![i] = ColorStateList.valueOf(colors[i])
            }
            gradientColors = data
        } else {
            gradientColors = null
        }
        solidColor = null
        // Runs after solidColor is cleared so the flags reflect only the gradient colors just set.
        updateOpacityFlags()
    }

    // Recomputes the opacity flags from the gradient colors, radius and corner radii.
    fun updateOpacityFlags() {
        isSimple = false
        hasTransparentColor = false
        if (gradientColors != null || solidColor != null) {
            val hasTransparentColorCompat = gradientColors?.any {
                // Alpha is the top byte of defaultColor: 0x80FF0000 shr 24 and 0xff gives 128, so
                // that entry counts as transparent.
                it != null && (it.defaultColor shr 24 and 0xff) != 255
            } == true
            hasTransparentColor = hasTransparentColorCompat
            if (!hasTransparentColorCompat) {
                // With a solid color but no gradient colors the any-check yields null, the
                // comparison gives false, and isSimple can still become true.
                isSimple = gradientRadius <= 0f && cornerRadii == null
            }
        }
    }

    constructor(originalGradientState: io.bidmachine.util.gradient.GradientState) {
        changingFlags = originalGradientState.changingFlags
        density = originalGradientState.density
        orientation = originalGradientState.orientation
        solidColor = originalGradientState.solidColor
        strokeColor = originalGradientState.strokeColor
        // copyOf duplicates the arrays, but the ColorStateList elements inside are the same
        // objects as in the original.
        gradientColors = originalGradientState.gradientColors?.copyOf()
        gradientOffsets = originalGradientState.gradientOffsets?.copyOf()
        shapeType = originalGradientState.shapeType
        gradientRadius = originalGradientState.gradientRadius
        cornerRadii = originalGradientState.cornerRadii?.copyOf()
        padding = originalGradientState.padding?.let { Rect(it) }

        centerX = originalGradientState.centerX
        centerY = originalGradientState.centerY
        dashWidth = originalGradientState.dashWidth
        dashGap = originalGradientState.dashGap
        innerRadius = originalGradientState.innerRadius
        thickness = originalGradientState.thickness
        dither = originalGradientState.dither
        centerXRatio = originalGradientState.centerXRatio
        centerYRatio = originalGradientState.centerYRatio
        radiusRatio = originalGradientState.radiusRatio

        alpha = originalGradientState.alpha
        // The flags are copied as they are rather than recomputed through updateOpacityFlags.
        isSimple = originalGradientState.isSimple
        hasTransparentColor = originalGradientState.hasTransparentColor
        tintList = originalGradientState.tintList
        blendMode = originalGradientState.blendMode
    }

    override fun getChangingConfigurations(): Int {
        // ORs the state's own flags with those of the stroke, solid and tint color lists; a null
        // list adds 0.
        return changingFlags or
            (strokeColor?.changingConfigurations ?: 0) or
            (solidColor?.changingConfigurations ?: 0) or
            (tintList?.changingConfigurations ?: 0)
    }

    override fun newDrawable(): Drawable
        = GradientDrawable(this)
}
