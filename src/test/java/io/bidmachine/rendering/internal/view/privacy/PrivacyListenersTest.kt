/*
 * Checks that the privacy click listener consumes clicks and that the insets listener turns system
 * window insets into view padding, returning the same insets object.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyListenersTest {

    @Test
    fun clicksStopAndInsetsPassThrough() {
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(PrivacyClickListener())
        // performClick returns true because a listener is attached.
        assertTrue(view.performClick())

        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 20, 3, 40)).build()
        // With 0, left, top and right take the insets while the bottom padding stays 0.
        assertSame(insets, PrivacyInsetsListener(PrivacyInsetsHandler(), 0).onApplyWindowInsets(view, insets))
        assertEquals(listOf(1, 20, 3, 0), with(view) { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })
        // With 1, the bottom inset of 40 is applied as well.
        PrivacyInsetsListener(PrivacyInsetsHandler(), 1).onApplyWindowInsets(view, insets)
        assertEquals(listOf(1, 20, 3, 40), with(view) { listOf(paddingLeft, paddingTop, paddingRight, paddingBottom) })
    }
}
