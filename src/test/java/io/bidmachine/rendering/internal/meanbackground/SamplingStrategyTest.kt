/*
 * Checks how SamplingStrategy derives padding for different strategies and how readPixels copies a
 * rectangle from a bitmap.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SamplingStrategyTest {

    @Test
    fun paddingScalesWithTheViewOrStaysConstant() {
        val app = RuntimeEnvironment.getApplication()
        // SamplingStrategy(3) and SCALED give the same 5 with width and height swapped, so
        // orientation does not change the result here.
        assertEquals(5, SamplingStrategy(3).calculatePadding(app, 200, 100, 4, 20))
        assertEquals(5, SamplingStrategy.SCALED.calculatePadding(app, 100, 200, 4, 20))
        // Negative inputs clamp to 0.
        assertEquals(0, SamplingStrategy(3).calculatePadding(app, 10, 10, -40, -20))
        // PASSTHROUGH returns the fourth argument, 4, unchanged.
        assertEquals(4, SamplingStrategy.PASSTHROUGH.calculatePadding(app, 200, 100, 4, 20))
    }

    @Test
    fun readsTheRegionRowByRow() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        bitmap.setPixel(1, 1, Color.RED)
        bitmap.setPixel(2, 2, Color.BLUE)
        // The 2x2 region is read row by row: (1,1), (2,1), (1,2), (2,2). Only the diagonal pixels
        // were set.
        assertArrayEquals(intArrayOf(Color.RED, 0, 0, Color.BLUE), SamplingStrategy.readPixels(bitmap, Rect(1, 1, 3, 3)))
    }
}
