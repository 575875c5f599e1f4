/*
 * Decides whether a click on an ad led to engagement, either by measuring how much the view
 * visibly changes after the click or by sending a semantic action report after a delay.
 * startAmbientPhase starts one ambient loop on a weakly held web view. runPostClickCheck captures
 * frames through the MultiPurposeState engine and compares their difference with the ambient
 * baselines held in ambientShortDiff and ambientMaxDiff. scheduleSemanticReport queues a coroutine
 * that reports once timeoutMillis has passed. Both paths share the reported flag, so whichever
 * path reports first suppresses the other.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import io.bidmachine.rendering.model.engagedclick.ClickSource
import io.bidmachine.rendering.model.engagedclick.CreativeProfile
import io.bidmachine.rendering.model.engagedclick.CreativeProfileInfo
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent
import io.bidmachine.rendering.model.engagedclick.EngagedClickInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.serialization.MultiPurposeState
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds

internal class EngagedClickDetector(internal val engagedClickParams: EngagedClickEvent) {

    internal val visualDiffEngine = MultiPurposeState(engagedClickParams)
    /**
     * A positive timestamp is used as the semantic timeout; zero or a negative value falls back to
     * 2500 ms.
     */
    internal val timeoutMillis: Long =
        if (engagedClickParams.timestamp > 0) engagedClickParams.timestamp else 2500L

    /**
     * Jobs queued by scheduleSemanticReport; completed ones are pruned each time a new one is
     * added.
     */
    private val pendingJobs = ArrayList<Job>()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs
     * a launch at once when the caller is already on the main thread.
     */
    internal val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Flipped by compareAndSet so the ambient phase starts at most once, even if two calls race.
     */
    private val started = AtomicBoolean(false)
    internal val ambientRestarted = AtomicBoolean(false)
    /**
     * Plain flag, not atomic, that is checked and set by both the visual path and the semantic
     * path.
     */
    internal var reported = false

    internal var viewRef: WeakReference<View>? = null
    internal var ambientPhaseJob: Job? = null
    internal var endState: Job? = null

    internal var ambientShortDiff: Double = 0.0
    internal var ambientMaxDiff: Double = 0.0
    internal var trackingInfo: CreativeProfileInfo = engagedClickParams.creativeProfileInfo

    internal suspend fun runPostClickCheck(view: View, clickSource: ClickSource, startTime: Long) {
        // Copied into locals so the whole check uses one snapshot of the baselines, even if the
        // fields change during the delays below.
        val ambientShortDiff = this.ambientShortDiff
        val ambientMaxDiff = this.ambientMaxDiff
        // A single short comparison is enough when the multiplied ambientShortDiff exceeds 1
        val quickCheck = clickSource.diffMultiplier * ambientShortDiff > 1.0

        delay(100.milliseconds)
        // A failed capture ends the check without any report.
        val firstFrame: Bitmap = visualDiffEngine.captureBitmap(view) ?: return

        val diff: Double
        val baseline: Double
        // Quick path compares two frames 50 ms apart and measures against ambientMaxDiff; the slow
        // path measures against ambientShortDiff itself.
        if (quickCheck) {
            delay(50.milliseconds)
            val secondFrame: Bitmap = visualDiffEngine.captureBitmap(view) ?: return
            diff = visualDiffEngine.computeDiff(firstFrame, secondFrame)
            baseline = ambientMaxDiff
        } else {
            // Sample a few frames and keep the largest difference between consecutive ones
            var maxDiff = 0.0
            var previousFrame: Bitmap = firstFrame
            repeat(3) {
                delay(250.milliseconds)
                // A failed capture skips only this sample, and previousFrame is kept, so the next
                // diff spans 500 ms instead of 250 ms; if all three captures fail, diff stays 0.0.
                val frame: Bitmap = visualDiffEngine.captureBitmap(view) ?: return@repeat
                val frameDiff = visualDiffEngine.computeDiff(previousFrame, frame)
                Logger.log("EngagedClick", "postClick phase computed diff=$frameDiff", false)
                if (frameDiff > maxDiff) {
                    maxDiff = frameDiff
                }
                previousFrame = frame
            }
            diff = maxDiff
            baseline = ambientShortDiff
        }

        Logger.log("EngagedClick", "postClick Phase finished. diff=$diff", false)
        // Unless a semantic report came first, both bounds must hold: diff at least the source's
        // absolute minDiff and at least diffMultiplier times the baseline. E.g. minDiff 0.02,
        // multiplier 3, baseline 0.01 needs diff >= 0.03.
        if (!reported && diff >= clickSource.minDiff && diff >= clickSource.diffMultiplier * baseline) {
            Logger.log("EngagedClick", "EngagedClick reported", false)
            reported = true
            val info = trackingInfo
            reportEngagedClick(
                EngagedClickInfo(
                    EngagedClickAction.VISUAL_DIFF,
                    info.creativeProfile,
                    info.profileSource,
                    diff,
                    baseline,
                    SystemClock.elapsedRealtime() - startTime
                )
            )
        }
    }

    /**
     * Starts the ambient phase once, on the loaded ad's web view; a click's visual check reads the
     * view from viewRef.
     */
    fun startAmbientPhase(view: WebView) {
        // Only the first call wins the flag, so later calls neither replace viewRef nor launch a
        // second loop.
        if (started.compareAndSet(false, true)) {
            viewRef = WeakReference(view)
            ambientPhaseJob = coroutineScope.launch { ambientPhaseLoop(AMBIENT_INITIAL_DELAY_MS, this@EngagedClickDetector, view) }
        }
    }

    fun scheduleSemanticReport(engagedClickAction: EngagedClickAction) {
        Logger.log("EngagedClick", "scheduleSemanticReport: ${engagedClickAction.value}", false)
        // Elapsed time is measured from scheduling, so the reported duration includes the timeout
        // wait.
        val startTime = SystemClock.elapsedRealtime()
        pendingJobs.removeAll { it.isCompleted }
        pendingJobs.add(coroutineScope.launch {
            delay(timeoutMillis)
            // Checked only after the delay, so a visual report that arrives during the wait
            // cancels this report.
            if (!reported) {
                reported = true
                reportEngagedClick(
                    EngagedClickInfo(
                        engagedClickAction,
                        trackingInfo.creativeProfile,
                        trackingInfo.profileSource,
                        null,
                        null,
                        SystemClock.elapsedRealtime() - startTime
                    )
                )
            }
        })
    }

    fun reportEngagedClick(engagedClickInfo: EngagedClickInfo) {
        Logger.log("EngagedClick", "reportEngagedClick: $engagedClickInfo", false)
        // If trackingObject is null, nothing is delivered, but the caller has already set reported
        // to true.
        engagedClickParams.trackingObject?.reportEngagedClick(engagedClickInfo)
    }

    companion object {
        private const val AMBIENT_INITIAL_DELAY_MS = 500L

        /**
         * Groups the creative profiles that count as playable or interactive content.
         */
        internal val playableTypes = listOf(
            CreativeProfile.PLAYABLE,
            CreativeProfile.LIKELY_PLAYABLE,
            CreativeProfile.INTERACTIVE_HTML
        )
    }
}
