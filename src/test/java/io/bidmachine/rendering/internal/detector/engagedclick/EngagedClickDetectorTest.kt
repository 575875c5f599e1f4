/*
 * Drives EngagedClickDetector on Robolectric's paused main looper, with native graphics so views
 * actually render pixels. Each detector wraps an EngagedClickEvent whose tracking object forwards
 * onEngagedClick params. The test unpacks the "engaged_click_context" protobuf Struct from those
 * params into reports. Semantic reports are timed on the main looper. Visual checks and the
 * ambient phase run on detector.coroutineScope and compare successive drawings of flipping web
 * views. For that reason advance() interleaves fake looper time with short real sleeps.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView
import com.google.protobuf.Value
import io.bidmachine.EngagedClickTrackingObjectImpl
import io.bidmachine.rendering.model.engagedclick.ClickSource
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent
import io.bidmachine.rendering.model.engagedclick.ProfileSource
import io.bidmachine.unified.UnifiedAdCallback
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngagedClickDetectorTest {
    /**
     * Each entry is the field map of one report, so the list size counts how many reports fired.
     */
    private val reports = mutableListOf<Map<String, Value>>()

    /**
     * The first EngagedClickEvent argument is the timeout in milliseconds; source may be null.
     */
    private fun detector(timeout: Long, source: ClickSource?) = EngagedClickDetector(
        EngagedClickEvent(
            timeout, source, CreativeProfileInfo(CreativeProfile.PLAYABLE, ProfileSource.ADM_HINT),
            EngagedClickTrackingObjectImpl(object : UnifiedAdCallback() {
                override fun onEngagedClick(params: Map<String, Any?>) {
                    reports += (params["engaged_click_context"] as Value).structValue.fieldsMap
                }
            }),
            false
        )
    )

    /** Runs the main looper through [ms] of clock time, letting the background diffs finish on the way. */
    private fun advance(ms: Long) = repeat((ms / 10).toInt()) {
        // Each step moves the clock 10 ms, so advance(2500) runs 250 steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // idleFor only moves the fake clock. The sleep gives background threads real time to
        // finish their diffs.
        Thread.sleep(1)
        // Runs whatever the background work posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A web view whose left half (or whole) flips between black and white on each draw. */
    private fun flipping(whole: Boolean) = object : WebView(RuntimeEnvironment.getApplication()) {
        // Odd-numbered draws add black. Consecutive draws therefore differ in half of the pixels
        // (score 0.5) or in all of them (score 1.0).
        var draws = 0
        override fun draw(canvas: Canvas) {
            canvas.drawColor(Color.WHITE)
            if (draws++ % 2 == 1) {
                // The view is 64 pixels wide, so a half flip blackens 32 columns.
                canvas.clipRect(0, 0, if (whole) width else width / 2, height)
                canvas.drawColor(Color.BLACK)
            }
        }
    }.apply { right = 64; bottom = 64 } // a WebView keeps no layout here

    @Test
    fun semanticReportFiresOnceAfterItsTimeout() {
        val detector = detector(1000, null)
        detector.scheduleSemanticReport(EngagedClickAction.VISUAL_DIFF)
        // Scheduling twice still yields a single report.
        detector.scheduleSemanticReport(EngagedClickAction.VISUAL_DIFF)
        // 990 ms is just short of the 1000 ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990))
        assertEquals(0, reports.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(1, reports.size)
        assertEquals("visual_diff", reports[0]["action"]!!.stringValue)
        // A semantic report carries no diff_score.
        assertFalse(reports[0].containsKey("diff_score"))
    }

    @Test
    fun visualReportPastTheThresholdsSuppressesTheSemanticOne() {
        val detector = detector(2000, null)
        detector.scheduleSemanticReport(EngagedClickAction.VISUAL_DIFF)
        // The click time is "now", so the check starts at once, racing the 2000 ms semantic timer.
        detector.coroutineScope.launch {
            detector.runPostClickCheck(flipping(true), ClickSource("tap", 0.5, 2.0), SystemClock.elapsedRealtime())
        }
        advance(2500)
        // Only one report arrives: the visual one with the whole-view score of 1.0. The semantic
        // report is suppressed.
        assertEquals(1, reports.size)
        assertEquals(1.0, reports[0]["diff_score"]!!.numberValue, 0.0)
    }

    @Test
    fun ambientPhaseSetsTheBaselinesThatAQuickCheckMustBeat() {
        val detector = detector(0, null)
        val view = flipping(false)
        detector.startAmbientPhase(view)
        // The baselines below stay at the half-flip value of 0.5. The second call, made with a
        // whole-flipping view, therefore does not take over the running phase.
        detector.startAmbientPhase(flipping(true))
        advance(2200)
        assertEquals(0.5, detector.ambientShortDiff, 0.0)
        assertEquals(0.5, detector.ambientMaxDiff, 0.0)
        // A 0.5 change is not large enough to restart the phase.
        assertFalse(detector.ambientRestarted.get())
        // 3 x 0.5 > 1 takes the quick path: a 0.5 change does not beat 3 x the 0.5 ambient maximum.
        detector.coroutineScope.launch { detector.runPostClickCheck(view, ClickSource("tap", 0.1, 3.0), 0) }
        // 300 ms is enough for the quick check to finish without reporting.
        advance(300)
        assertTrue(reports.isEmpty())
    }

    @Test
    fun ambientPhaseRestartsOnceOnALargeChange() {
        val detector = detector(0, null)
        // A whole flip scores 1.0, which restarts the phase; the maximum diff ends at 1.0.
        detector.startAmbientPhase(flipping(true))
        advance(2500)
        assertTrue(detector.ambientRestarted.get())
        assertEquals(1.0, detector.ambientMaxDiff, 0.0)
    }
}
