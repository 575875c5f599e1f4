/*
 * Checks DecRenderer as built from a RenderConfig. Its state counts down on the main looper from
 * d(2) through d(1) to c.a, one second per step; reset starts the count over and destroy halts it.
 * Its id, close-button config and trackers come from the RenderConfig. Events passed to emitEvent
 * reach collectors of flow, and button notices reach the host in its eventHandler.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.os.Looper
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CloseButtonConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DecRendererTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets a fresh renderer and a
     * fresh countdown.
     */
    private val dec = DecRenderer(
        RenderConfig("https://t.test/view", null, "https://t.test/click", "ad-1", true, 2, 3, false),
        null,
        2,
        RuntimeEnvironment.getApplication(),
        object : CustomUserEventBuilderService {},
        object : ExternalLinkHandler {},
        object : InlineInstallHandler {},
    )

    @Test
    fun countsDownOnTheMainThreadRestartsOnResetAndStopsOnDestroy() {
        val looper = shadowOf(Looper.getMainLooper())
        val state = dec.state as StateFlow<*>
        // Idling without moving the clock runs only the work already queued, which puts the state
        // at d(2).
        looper.idle()
        assertEquals(d(2), state.value)
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(d(1), state.value)
        looper.idleFor(1, TimeUnit.SECONDS)
        // Two seconds in, the countdown ends on c.a.
        assertSame(c.a, state.value)

        dec.reset()
        looper.idle()
        assertEquals(d(2), state.value)

        // After destroy, five more seconds pass with no tick, and the state stays at d(2).
        dec.destroy()
        looper.idleFor(5, TimeUnit.SECONDS)
        assertEquals(d(2), state.value)
    }

    @Test
    fun takesIdButtonsAndTrackersFromTheConfigAndEmitsClicksToSubscribers() {
        assertEquals("ad-1", dec.adId)
        // The last four RenderConfig values, true, 2, 3 and false, become the close-button config.
        assertEquals(CloseButtonConfig(true, 2, 3, false), dec.closeConfig)
        // The private eventHandler is read by reflection. Its b, c and d lists hold the
        // RenderConfig's first three values, and the null among them becomes an empty list.
        val trackers = DecRenderer::class.java.getDeclaredField("eventHandler").apply { isAccessible = true }.get(dec) as com.google.firebase.messaging.n_2
        assertEquals(listOf(listOf("https://t.test/view"), emptyList(), listOf("https://t.test/click")), listOf(trackers.b, trackers.c, trackers.d))

        val click = DecEvent()
        runBlocking {
            // UNDISPATCHED runs the async body up to its first suspension right away, so the
            // collector is already waiting on flow when the event is emitted.
            val received = async(start = CoroutineStart.UNDISPATCHED) { dec.flow.first() }
            // emitEvent returns a function of the scope, and calling it here performs the emit.
            dec.emitEvent(click).invoke(this)
            assertSame(click, received.await())
        }
    }

    @Test
    fun buttonNoticesReachTheUiHost() {
        val state = ButtonState(1f, 2f, 30, 40, 5f)
        dec.notifyButtonType(ButtonType.SKIP)
        dec.notifyButtonState(state)
        val handler = DecRenderer::class.java.getDeclaredField("eventHandler").apply { isAccessible = true }.get(dec) as com.google.firebase.messaging.n_2
        // The host in e_3 records the notices in the order they were sent, type first.
        assertEquals(listOf(ButtonType.SKIP, state), (handler.e_3 as com.google.firebase.messaging.n_2.Host).notices)
    }
}
