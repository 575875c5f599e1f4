/*
 * Checks MraidViewEventListener against an MraidAdView whose web view controllers are test doubles
 * that log each call into one list. The first test shows what onPageLoaded pushes to the primary
 * (index 0) and secondary (index 1) controller and which view listener callback follows. The
 * second shows that a click starts an engaged-click visual check only for a playable creative, and
 * only once. JUnit builds a new instance per test, so calls and view start fresh each time.
 */
package io.bidmachine.iab.mraid

import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import com.google.protobuf.Value
import io.bidmachine.EngagedClickTrackingObjectImpl
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import io.bidmachine.rendering.model.engagedclick.ClickSource
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent
import io.bidmachine.rendering.model.engagedclick.ProfileSource
import io.bidmachine.unified.UnifiedAdCallback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MraidViewEventListenerTest {
    /**
     * Order-sensitive log filled by both the view listener and the controller doubles, so one
     * assertion checks the whole sequence.
     */
    private val calls = mutableListOf<String>()

    private val view = MraidAdView(object : MraidAdView.Listener {
        override fun onOpen(view: MraidAdView, url: String) {}
        override fun onPlayVideo(view: MraidAdView, url: String) {}
        override fun onExpand(view: MraidAdView) {
            calls += "expand"
        }
        override fun onLoaded(view: MraidAdView, url: String, webView: WebView?, isViewable: Boolean) {
            calls += "loaded $url $isViewable"
        }
    }).apply {
        // These values reappear in the pushed sequence as 'placement inline' and 'features [sms]'.
        placementType = "inline"
        supportedFeatures = listOf("sms")
    }

    /**
     * webView defaults to null; isViewable is always true, which is why onLoaded is logged with
     * true.
     */
    private fun controller(webView: WebView? = null) = object : MraidWebViewController() {
        override val webView get() = webView
        override val isViewable get() = true
        override fun updateScreenMetrics(screenMetrics: ScreenRects?) {
            calls += "metrics"
        }
        override fun updatePlacementType(placementType: String?) {
            calls += "placement $placementType"
        }
        override fun updateSupportedFeatures(supportedFeatures: List<String>) {
            calls += "features $supportedFeatures"
        }
        override fun updateViewState(viewState: ViewState) {
            calls += "state $viewState"
        }
        // Logs the raw script, so a null script shows as 'js null'.
        override fun evaluateJs(script: String?) {
            calls += "js $script"
        }
    }

    @Test
    fun pageLoadedPushesTheStateAndFiresTheReadyEventOnce() {
        view.mraidWebViewController = controller()
        view.secondaryMraidWebViewController = controller()
        // Two loads on index 0 yield only one push sequence, so the ready event fires once;
        // viewState becomes DEFAULT.
        MraidViewEventListener(view, 0).onPageLoaded("a")
        MraidViewEventListener(view, 0).onPageLoaded("a")
        assertEquals(ViewState.DEFAULT, view.viewState)
        view.viewState = ViewState.EXPANDED
        // Index 1 with viewState EXPANDED also pushes the state and ends with onExpand instead of
        // onLoaded.
        MraidViewEventListener(view, 1).onPageLoaded("b")
        val push = listOf("metrics", "placement inline", "features [sms]")
        // Per load: metrics, placement, features, the view state for the secondary controller
        // only, a null script, the ready event, then the listener callback.
        assertEquals(
            push + listOf("js null", "js mraid.fireReadyEvent();", "loaded a true") +
                push + listOf("state EXPANDED", "js null", "js mraid.fireReadyEvent();", "expand"),
            calls
        )
    }

    @Test
    fun clickOnAPlayableCreativeStartsOneVisualCheck() {
        val reports = mutableListOf<Value>()
        // Builds a detector for the given creative profile whose tracking callback collects each
        // engaged_click_context value it reports.
        fun detector(profile: CreativeProfile) = EngagedClickDetector(
            EngagedClickEvent(
                0, ClickSource("tap", 0.5, 2.0), CreativeProfileInfo(profile, ProfileSource.ADM_HINT),
                EngagedClickTrackingObjectImpl(object : UnifiedAdCallback() {
                    override fun onEngagedClick(params: Map<String, Any?>) {
                        reports += params["engaged_click_context"] as Value
                    }
                }),
                false
            )
        )
        // Each draw flips the whole web view between white and black.
        val webView = object : WebView(RuntimeEnvironment.getApplication()) {
            var draws = 0
            override fun draw(canvas: Canvas) = canvas.drawColor(if (draws++ % 2 == 0) Color.WHITE else Color.BLACK)
        }.apply { right = 64; bottom = 64 }
        view.mraidWebViewController = controller(webView)
        view.engagedClickDetector = detector(CreativeProfile.REGULAR)
        // With a REGULAR profile the click leaves endState null: no visual check starts.
        view.engagedClickDetector!!.startAmbientPhase(webView)
        MraidViewEventListener(view, 0).onClick()
        assertNull(view.engagedClickDetector!!.endState)

        // A PLAYABLE profile after onPageLoaded lets the click start the check; a second click
        // keeps the same endState.
        view.engagedClickDetector = detector(CreativeProfile.PLAYABLE)
        val listener = MraidViewEventListener(view, 0)
        listener.onPageLoaded("a")
        listener.onClick()
        val check = view.engagedClickDetector!!.endState
        listener.onClick()
        assertEquals(check, view.engagedClickDetector!!.endState)
        // Advances the main looper in 10 ms steps with short real sleeps, 100 rounds covering one
        // second of looper time, so the check's timed work can finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(1)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A click after the check has finished still starts no new one.
        listener.onClick()
        assertEquals(check, view.engagedClickDetector!!.endState)
        // Exactly one report arrives, with diff_score 1.0 for frames alternating between white and
        // black.
        assertEquals(1, reports.size)
        assertEquals(1.0, reports[0].structValue.fieldsMap["diff_score"]!!.numberValue, 0.0)
    }
}
