/*
 * Checks how web view content is placed and closed. Both WebViewContentFactory forms produce a
 * ComposeView carrying the dispatch_web_interest_container id. The fullscreen MRAID container and
 * the VAST screen both place the web view below that id, and they pass a back press to the close
 * callback only once the close delay has run out. The tests change the delay and the ad state
 * through Compose state or a StateFlow, then idle the main looper in virtual time so that
 * recomposition and timers run.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdCompanion
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdLoading
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewContainerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bothContentFactoriesHostTheScreenInAComposeViewUnderTheContainerId() {
        val screen = ComposeContentFactory(0L) { _, _ -> null }
        val canClose = MutableStateFlow(false)
        // The same factory type is built from a plain WebView and from an MraidAdState, with the
        // arguments in different orders.
        val plain = WebViewContentFactory(screen, WebView(app), 0, canClose, { _: String -> }, {}, null, {})
        val mraid = WebViewContentFactory(0, MraidAdState(app), screen, null, {}, {}, { _: String -> }, canClose)

        for (view in listOf(plain.invoke(app), mraid.invoke(app))) {
            assertTrue(view is ComposeView)
            // Whichever web view it wraps, the factory must return a ComposeView with the
            // container id.
            assertEquals(R.id.dispatch_web_interest_container, view.id)
        }
    }

    @Test
    fun fullscreenContainerShowsTheWebViewAndBackClosesOnlyOnceTheGateIsOpen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        // The delay is backed by Compose state, so assigning it later recomposes the container
        // with the new value.
        var closeDelayMs by mutableStateOf(5000)
        var closed = 0
        activity.setContent {
            activity.MraidWebViewContainer(webView, closeDelayMs, {}, { closed++ }, ComposeContentFactory(0L) { _, _ -> null }, null, {})
        }
        shadowOf(Looper.getMainLooper()).idle()

        val container = activity.findViewById<View>(R.id.dispatch_web_interest_container)
        // The web view may sit anywhere below the container, not only as its direct child.
        assertTrue(generateSequence(webView.parent) { it.parent }.any { it === container })

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, closed)
        // The activity is not finishing, so the container took the back press instead of letting
        // it end the activity.
        assertFalse(activity.isFinishing)

        // No close delay: the gate starts open.
        closeDelayMs = 0
        // Recomposes with the zero delay before back is pressed again.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)
    }

    @Test
    fun aCloseDelayOpensTheGateOnceItRunsOutWithTheDetailsShown() {
        // Robolectric drops the main looper's queue between tests, which can leave Compose's main dispatcher
        // believing its dispatch is still posted; clearing those flags lets this test's effects run.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        var details = 0
        // Counts each time the details content is drawn.
        val detailsContent: ComposableFunction = { _, _, _, _, _, _, _, _, _, _, _ -> details++ }
        activity.setContent {
            activity.MraidWebViewContainer(WebView(activity), 5000, {}, { closed++ }, ComposeContentFactory(0L) { _, _ -> detailsContent }, null, {})
        }
        // Four seconds is short of the 5000 ms delay, so the gate is still shut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, closed)

        // Two more seconds make six in all, past the delay, so the details have been drawn and
        // back now closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(details > 0)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)
    }

    @Test
    fun vastScreenPlacesTheMraidWebViewForACompanionAndBackClosesOnlyOnceTheGateIsOpen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val mraid = MraidAdState(activity)
        // The ad state starts at a companion, which is the case where the MRAID web view gets
        // placed.
        val adState = MutableStateFlow<VastAdState?>(VastAdCompanion())
        var closeDelayMs by mutableStateOf(5000)
        var closed = 0
        activity.setContent {
            // VastWebViewLambda is a composable function object, so it is called directly with the
            // current composer and a changed mask of 0.
            VastWebViewLambda(
                activity, VastAdContent(adState), mraid, closeDelayMs, { _: Any? -> }, { closed++ },
                ComposeContentFactory(0L) { _, _ -> null }, null, null, null, {}, 0
            ).invoke(currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The companion state places the MRAID web view through the WebView content factory.
        val container = activity.findViewById<View>(R.id.dispatch_web_interest_container)
        assertTrue(generateSequence(mraid.parent) { it.parent }.any { it === container })

        // As in the MRAID container, back is ignored while the 5000 ms delay holds.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, closed)

        // Setting the delay to 0 opens the gate on the next recomposition.
        closeDelayMs = 0
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)

        // The loading state draws nothing: once the crossfade ends the web view is gone.
        assertTrue(mraid.isAttachedToWindow)
        adState.value = VastAdLoading()
        // Two seconds of virtual time is long enough here for the crossfade to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(mraid.isAttachedToWindow)
    }
}
