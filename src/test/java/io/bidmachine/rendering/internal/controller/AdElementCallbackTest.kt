/*
 * Checks how AdElementCallback reports form results to a RenderController. The results are seen
 * through the controller's listener and its fallback lambda, which both append to one report list.
 * Loading one of two forms reports nothing, and "ready" comes once, after the second has loaded,
 * even when its load is reported twice. Failures and expiries lead to the fallback for the form.
 * The listener's failure report appears only for a form already marked ready whose host is active.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.FailureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdElementCallbackTest {

    private val reports = mutableListOf<String>()
    /**
     * The host's isActive reads this on every call.
     */
    private var active = true

    private class Form(val name: String, val setUp: Boolean = true) : AdForm() {
        /**
         * A form that returns false here is dropped when its load is reported, instead of counting
         * as ready.
         */
        override fun isSetUp() = setUp
        override fun toString() = name
        override fun hide(animation: c) {}
    }

    private fun controller(vararg forms: AdForm) = RenderController(
        object : RenderController.Host {
            override fun canShow(force: Boolean) = true
            override fun isActive() = active
            override fun coroutineScope() = CoroutineScope(Dispatchers.Unconfined)
            override val dispatchers = DispatcherProvider()
        },
        object : RenderController.Listener {
            override fun onFormsReady(controller: RenderController) {
                reports += "ready"
            }
            override fun onFormFailedToLoad(controller: RenderController, error: FailureResult) {
                reports += "failed $error"
            }
            override fun onFormsCleared(controller: RenderController) {
                reports += "cleared"
            }
        },
        { reports += "fallback $it" },
        null,
        forms.toList(),
        emptyMap(),
    )

    @Test
    fun formsAreReadyOnlyOnceNothingIsPending() {
        val first = Form("first")
        val second = Form("second")
        val controller = controller(first, second)
        AdElementCallback(controller).onAdFormLoaded(first)
        // The second form has not loaded yet, so nothing is reported.
        assertEquals(emptyList<String>(), reports)
        val secondCallback = AdElementCallback(controller)
        secondCallback.onAdFormLoaded(second)
        // Reporting the same form's load twice still gives only one "ready".
        secondCallback.onAdFormLoaded(second)
        assertEquals(listOf("ready"), reports)
    }

    @Test
    fun failureReachesTheModelOnlyForAReadyFormOfAnActiveHost() {
        // A form that fails its setup is removed and never reported ready.
        val broken = Form("broken", setUp = false)
        AdElementCallback(controller(broken)).onAdFormLoaded(broken)
        // With its only form removed, the controller reports "cleared" before calling the
        // fallback.
        assertEquals(listOf("cleared", "fallback broken"), reports)

        reports.clear()
        val shown = Form("shown").apply { ready.set(true) }
        val controller = controller(broken, shown)
        // broken was never marked ready, so its failure reaches only the fallback; shown remains,
        // so no "cleared" is reported.
        AdElementCallback(controller).onAdFormFailToLoad(broken, FailureResult("broken"))
        assertEquals(listOf("fallback broken"), reports)

        reports.clear()
        AdElementCallback(controller).onAdFormFailToLoad(shown, FailureResult("timeout"))
        // shown was marked ready, so the failure is reported first, then the controller is emptied
        // and the fallback runs.
        assertEquals(listOf("failed timeout", "cleared", "fallback shown"), reports)

        reports.clear()
        active = false
        val inactive = controller(shown)
        // With the host inactive, the expiry reaches only the fallback.
        AdElementCallback(inactive).onAdFormExpired(shown, FailureResult("expired"))
        assertEquals(listOf("fallback shown"), reports)
    }
}
