/*
 * Rebuilds its paint on every draw from the shared GradientState. The paint gets a shader when the
 * state has two or more gradient colours, and a flat colour otherwise. Alpha and the colour filter
 * belong to this drawable and are applied on top. getOpacity reports translucency from both the
 * state and that alpha.
 */
package io.bidmachine.util.gradient

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable.Orientation

/**
 * Fills its bounds with the state's linear gradient, or with its solid colour.
 */
class GradientDrawable(private val state: GradientState) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var drawAlpha = 255

    override fun draw(canvas: Canvas) {
        // Each ColorStateList contributes its default colour, and a null entry becomes 0.
        val colors = state.gradientColors?.map { it?.defaultColor ?: 0 }?.toIntArray()
        val r = bounds
        if (colors != null && colors.size > 1) {
            // Each orientation maps to start and end points on the bounds. For example, TOP_BOTTOM
            // on bounds (0,0,100,50) runs from (0,0) to (0,50). Any other orientation runs from
            // the top-left corner to the bottom-right corner.
            val (x0, y0, x1, y1) = when (state.orientation) {
                Orientation.TOP_BOTTOM -> listOf(r.left, r.top, r.left, r.bottom)
                Orientation.TR_BL -> listOf(r.right, r.top, r.left, r.bottom)
                Orientation.RIGHT_LEFT -> listOf(r.right, r.top, r.left, r.top)
                Orientation.BR_TL -> listOf(r.right, r.bottom, r.left, r.top)
                Orientation.BOTTOM_TOP -> listOf(r.left, r.bottom, r.left, r.top)
                Orientation.BL_TR -> listOf(r.left, r.bottom, r.right, r.top)
                Orientation.LEFT_RIGHT -> listOf(r.left, r.top, r.right, r.top)
                else -> listOf(r.left, r.top, r.right, r.bottom)
            }.map(Int::toFloat)
            paint.shader = LinearGradient(x0, y0, x1, y1, colors, state.gradientOffsets, Shader.TileMode.CLAMP)
        } else {
            paint.shader = null
            // A single gradient colour wins over solidColor, and with neither the fill is 0.
            paint.color = colors?.firstOrNull() ?: state.solidColor?.defaultColor ?: 0
        }
        // This is set after the colour because setting a colour also sets the paint's alpha, which
        // would otherwise replace drawAlpha.
        paint.alpha = drawAlpha
        paint.isDither = state.dither
        canvas.drawRect(r, paint)
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
        if (state.hasTransparentColor || drawAlpha < 255) PixelFormat.TRANSLUCENT else PixelFormat.OPAQUE

    override fun getConstantState(): ConstantState = state
}
