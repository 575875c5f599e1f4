/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, color filter and layout direction are
 * passed straight to the drawable, while size and redraws come from two snapshot states that
 * DrawableCallback writes. While the painter is remembered, the drawable holds that callback, is
 * visible and runs if it is animatable. Forgetting or abandoning the painter undoes all three.
 * Drawing reads the invalidate counter, so each invalidation from the callback leads to a fresh
 * draw.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {
    /**
     * The count's value carries no meaning. Writing it from the callback invalidates any draw that
     * read it.
     */
    val invalidateCount = mutableStateOf(0)

    val sizeState = mutableStateOf(drawable.intrinsicSize)

    /**
     * Created on the first onRemembered and then reused for every later remember, because a lazy
     * value is built only once.
     */
    val callbackState = lazy(SwitchLambda(this, 0))

    init {
        // A negative intrinsic dimension means the drawable has no own size, so the bounds stay as
        // they are until onDraw sets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps the 0..1 range to 0..255 and clamps it. For example, 0.5 gives 127.5, which rounds
        // to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun onRemembered() {
        val callback = callbackState.value as Drawable.Callback
        drawable.callback = callback
        drawable.setVisible(true, true)
        (drawable as? Animatable)?.start()
    }

    override fun onForgotten() {
        onAbandoned()
    }

    override fun onAbandoned() {
        (drawable as? Animatable)?.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    }

    override val intrinsicSize: Size
        get() = sizeState.value

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading this makes sure we recompose when the drawable changes.
        invalidateCount.value
        // Update the Drawable's bounds
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        canvas.withSave { drawable.draw(canvas.nativeCanvas) }
    }
}

/**
 * The drawable's own size, or Unspecified when it has none (a negative intrinsic width or height).
 */
internal val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat()) else Size.Unspecified
