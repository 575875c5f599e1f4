/*
 * Checks GradientState, the constant state behind this package's GradientDrawable. It covers how
 * the state reports transparency, that its copy constructor duplicates the colour array and
 * padding instead of sharing them, and that drawables made from it keep the state and draw its
 * colours. A drawable's opacity depends both on the state's colours and on its own alpha.
 */
package io.bidmachine.util.gradient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable.Orientation
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GradientStateTest {

    @Test
    fun opacityCopiesAndDrawable() {
        val opaque = GradientState(Orientation.LEFT_RIGHT, intArrayOf(Color.RED, Color.BLUE))
        // Both colours have full alpha, so none counts as transparent and the state is simple.
        assertFalse(opaque.hasTransparentColor)
        assertTrue(opaque.isSimple)
        // 0x80FF0000 is red at half alpha, which makes the state transparent and not simple.
        val translucent = GradientState(Orientation.TOP_BOTTOM, intArrayOf(Color.RED, 0x80FF0000.toInt()))
        assertTrue(translucent.hasTransparentColor)
        assertFalse(translucent.isSimple)

        opaque.padding = Rect(1, 2, 3, 4)
        opaque.changingFlags = 4
        val copy = GradientState(opaque)
        assertNotSame(opaque.gradientColors, copy.gradientColors)
        assertArrayEquals(opaque.gradientColors, copy.gradientColors)
        assertEquals(opaque.padding, copy.padding)
        assertNotSame(opaque.padding, copy.padding)
        assertEquals(4, opaque.changingConfigurations)

        val drawable = copy.newDrawable() as GradientDrawable
        // The drawable holds the very state it was made from, not a copy.
        assertSame(copy, drawable.constantState)
        assertEquals(PixelFormat.OPAQUE, drawable.opacity)
        drawable.alpha = 100
        // Alpha 100 is below 255, so even an opaque gradient now reports TRANSLUCENT.
        assertEquals(PixelFormat.TRANSLUCENT, drawable.opacity)
        assertEquals(PixelFormat.TRANSLUCENT, translucent.newDrawable().opacity)
        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        GradientState(Orientation.LEFT_RIGHT, intArrayOf(Color.GREEN)).newDrawable().apply { bounds = Rect(0, 0, 10, 10) }.draw(Canvas(bitmap))
        // A gradient of a single colour fills its bounds with that colour.
        assertEquals(Color.GREEN, bitmap.getPixel(5, 5))
    }
}
