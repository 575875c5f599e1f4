/*
 * Tests DrawablePainter, which paints an Android Drawable in a Compose draw scope. One painter is
 * followed through its lifecycle: it takes its intrinsic size from the drawable, and onRemembered
 * installs a callback and starts the animation. Drawing sets bounds, alpha and layout direction,
 * and onAbandoned stops the animation and removes the callback.
 */
package app.drawable

import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawablePainterTest {
    /**
     * Each frame reports 10 by 20, which becomes the painter's intrinsic size.
     */
    private fun frame() = ShapeDrawable().apply { intrinsicWidth = 10; intrinsicHeight = 20 }

    @Test
    fun drawsTheDrawableAndRunsItsAnimationWhileRemembered() {
        val drawable = AnimationDrawable().apply { addFrame(frame(), 100); addFrame(frame(), 100) }
        val painter = DrawablePainter(drawable)
        assertEquals(Size(10f, 20f), painter.intrinsicSize)

        painter.onRemembered()
        assertTrue(drawable.callback is DrawableCallback)
        assertTrue(drawable.isRunning)
        drawable.invalidateSelf()
        // invalidateSelf goes through the installed callback and raises the painter's invalidate
        // count from 0 to 1.
        assertEquals(1, painter.invalidateCount.value)

        val canvas = Canvas(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888)))
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Rtl, canvas, Size(30f, 40f)) {
            // Alpha 0.5 becomes 128 (127.5 rounded), and the drawable's bounds cover the whole 30
            // by 40 draw area.
            with(painter) { draw(size, 0.5f, ColorFilter.tint(Color.Red)) }
        }
        assertEquals(Rect(0, 0, 30, 40), drawable.bounds)
        assertEquals(128, drawable.alpha)
        assertEquals(View.LAYOUT_DIRECTION_RTL, drawable.layoutDirection)

        painter.onAbandoned()
        assertFalse(drawable.isRunning)
        assertNull(drawable.callback)
    }
}
