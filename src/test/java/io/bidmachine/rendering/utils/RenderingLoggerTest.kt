/*
 * Checks that RenderingLogger writes to Logcat only while the global Logger switch is on, and that
 * ViewTypeFilter.FILTER accepts rendering containers but not plain views.
 */
package io.bidmachine.rendering.utils

import android.util.Log
import android.view.View
import io.bidmachine.rendering.ad.view.RenderingContainerView
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RenderingLoggerTest {

    @Test
    fun logsOnlyWhenEnabled() {
        // Counts calls of the message lambda, so the final zero proves a message is never built
        // while logging is off.
        var built = 0
        Logger.isEnabled = false
        RenderingLogger.error("Ad") { built++; "off" }
        Logger.isEnabled = true
        RenderingLogger.debug("Ad") { "shown" }
        RenderingLogger.error(null) { "failed" }
        // Logger.isEnabled is global, so it is switched back off before the asserts and a failed
        // assert cannot leave it on for later tests.
        Logger.isEnabled = false
        assertEquals(0, built)
        val logs = ShadowLog.getLogsForTag("BidMachine")
        // Lines go under the BidMachine tag as "tag: message", and a null tag prints as the word
        // null.
        assertEquals(listOf("Ad: shown", "null: failed"), logs.map { it.msg })
        assertEquals(listOf(Log.DEBUG, Log.ERROR), logs.map { it.type })
    }

    @Test
    fun filtersContainerViews() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ViewTypeFilter.FILTER(RenderingContainerView(app)))
        assertFalse(ViewTypeFilter.FILTER(View(app)))
    }
}
