/*
 * Routes callbacks from an MRAID companion view, from request loading and from video playback to
 * one host held as a KeyEvent.Callback. Each callback casts that host to VastView, or to
 * VastActivity for request readiness, and reads or changes its shared fields: state (skipOffset,
 * skipReady, quartile, completed, muted), progressPositions, hangCount and lastProgressPercent.
 * The integer mode, fixed at construction, decides what onVideoProgress does: mode 0 runs the skip
 * countdown, mode 1 tracks quartiles, and any other value updates the progress display and detects
 * a hung video.
 */
package io.bidmachine.iab.vast.activity

import android.view.KeyEvent
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdRequestHolder
import io.bidmachine.core.CoreExecutor
import io.bidmachine.iab.IabError
import io.bidmachine.iab.mraid.MraidEventListener
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.utils.JsCallback
import io.bidmachine.iab.view.ViewEventListener
import io.bidmachine.iab.vast.VastEventListener
import io.bidmachine.iab.vast.VastLogger
import io.bidmachine.iab.vast.VastProgressEvent
import io.bidmachine.iab.vast.VastRequest
import io.bidmachine.iab.vast.VastRequestStatus
import io.bidmachine.internal.AdEventSink
import io.bidmachine.internal.ListenerEvent
import io.bidmachine.internal.ListenerVolumeEvent
import io.bidmachine.rendering.model.RenderState
import kotlin.math.ceil
import kotlin.math.min

/**
 * The host is cast to a concrete type inside each callback, so a host of the wrong type makes that
 * callback throw ClassCastException.
 */
class VastViewListener(@JvmField val view: KeyEvent.Callback, @JvmField val mode: Int) : MraidEventListener, ViewEventListener,
    VastEventListener {
    override fun onPageFinished(v: MraidView) {}
    /**
     * Resolves the JS callback first, then injects the script into the view's current companion
     * view through VastView.dispatchJs.
     */
    override fun onPageReady(v: MraidView, script: String, callback: JsCallback) {
        callback.resolve()
        val vastView = view as VastView
        VastView.dispatchJs(vastView, vastView.currentView, script)
    }

    override fun onStateChanged(v: MraidView, state: RenderState) {}
    override fun onUrlClicked(v: MraidView, url: String, callback: JsCallback) {
    }

    override fun onJsMessage(v: MraidView, message: String, callback: JsCallback) {
    }

    override fun onDismissed() {}

    override fun onCloseRequested(v: MraidView) {
        (view as VastView).close()
    }

    override fun onCloseClicked() {
        val vastView = view as VastView
        // A user close is reported as a failure with error code 5 to the request listener. The
        // view itself is not closed here.
        vastView.reportFailure(
            vastView.requestListener, vastView.vastRequest,
            IabError(5, "Close button clicked"))
    }

    override fun onResumed(v: MraidView) {
        val vastView = view as VastView
        // Resume is ignored unless the state is ready. When it is ready, playback resumes and the
        // MRAID view is shown inside the VastView.
        if (vastView.state.ready) {
            VastView.resume(vastView)
            v.show(null, vastView, false)
        }
    }

    override fun onLogMessage(v: MraidView, message: String) {}

    override fun onError(v: MraidView, error: IabError) {
        (view as VastView).reportError(error)
    }

    override fun onFailure(v: MraidView, error: IabError) {
        (view as VastView).reportError(error)
    }

    fun onRequestReady(request: VastRequest) {
        val activity = (view as VastActivity)
        val network = activity.vastNetwork
        // Nothing happens when no network is attached. The event with code 1 is posted only when a
        // listener exists, but processFinished runs in either case. It throws if the holder or its
        // callback is not of the cast type.
        if (network != null) {
            val listener = network.listener
            if (listener != null) {
                CoreExecutor.post(ListenerEvent(listener, 1))
            }
            ((network.holder as AdRequestHolder).callback as AdProcessCallback).processFinished()
        }
    }

    override fun onCompanionExpired(v: MraidView, error: IabError) {
        val vastView = view as VastView
        VastLogger.error(vastView.tag, "handleCompanionExpired - %s", error)
        val status = VastRequestStatus.COMPANION_EXPIRED
        val request = vastView.vastRequest
        // The expiry status is reported only when a request exists, and the companion is hidden
        // and closed only when a current view exists.
        if (request != null) {
            request.reportStatus(status)
        }
        if (vastView.currentView != null) {
            vastView.hideCompanion()
            vastView.closeCompanion(true)
        }
    }

    /**
     * Метод, вызываемый во время проигрывания ролика.
     *
     * В режиме 0 обновляет отсчёт до возможности пропуска ролика,
     * в режиме 1 отслеживает квартили воспроизведения,
     * в остальных случаях обновляет прогресс и выявляет зависание видео.
     *
     * @param progress
     * Процент воспроизведения
     * @param duration
     * Длительность ролика в миллисекундах
     * @param time
     * Текущее положение в ролике в миллисекундах
     */
    fun onVideoProgress(progress: Float, duration: Int, time: Int) {
        when (mode) {
            0 -> {
                val vastView = view as VastView
                val state = vastView.state
                // Once skipReady is set, or while skipOffset is 0, the whole countdown is skipped.
                if (!state.skipReady) {
                    val skipOffset = state.skipOffset
                    if (skipOffset != 0.0f) {
                        // Worked example: skipOffset 5 s gives 5000 ms. At time 2300, remaining is
                        // 2700 and percent is 46, so setSkipProgress(46, 3) is called, with 3
                        // coming from ceil(2.7).
                        val skipOffsetMs = skipOffset * 1000.0f
                        val position = time.toFloat()
                        val remaining = skipOffsetMs - position
                        val percent = (position * 100.0f / skipOffsetMs).toInt()
                        VastLogger.debug(vastView.tag, "Skip percent: %s", percent)
                        if (percent < 100) {
                            val skipControl = vastView.skipControl
                            if (skipControl != null) {
                                skipControl.setSkipProgress(percent, ceil(remaining / 1000.0).toInt())
                            }
                        }
                        // At time 5000, percent reaches 100, so the progress bar is not updated
                        // and skip is enabled instead. Zeroing skipOffset and setting skipReady
                        // stop later calls from entering this block.
                        if (remaining <= 0.0f) {
                            val current = vastView.state
                            current.skipOffset = 0.0f
                            current.skipReady = true
                            VastView.enableSkip(vastView)
                        }
                    }
                }
            }
            1 -> {
                val vastView = view as VastView
                val state = vastView.state
                // Tracking stops only when the video is completed and quartile equals 3.
                if (!state.completed || state.quartile != 3) {
                    val quartile = vastView.state.quartile
                    // The counter needs progress above quartile × 25: start fires above 0, then
                    // the first quartile above 25, the midpoint above 50 and the third quartile
                    // above 75. Each call advances the counter by at most one, so a jump from 10
                    // to 80 reaches the third quartile only after three more calls.
                    if (progress > quartile * 25.0f) {
                        val tag = vastView.tag
                        if (quartile == 3) {
                            VastLogger.debug(tag, "Video at third quartile: (%s)", progress)
                            vastView.trackProgressEvent(VastProgressEvent.thirdQuartile)
                            val listener = vastView.vastListener
                            if (listener != null) {
                                CoreExecutor.post(ListenerEvent(listener as AdEventSink, 6))
                            }
                        } else if (quartile == 0) {
                            VastLogger.debug(tag, "Video at start: (%s)", progress)
                            vastView.trackProgressEvent(VastProgressEvent.start)
                            val listener = vastView.vastListener
                            if (listener != null) {
                                val durationValue = duration.toFloat()
                                // The start event carries the duration in milliseconds and a
                                // volume of 0 when muted, otherwise 1.
                                val volume = if (vastView.state.muted) 0.0f else 1.0f
                                CoreExecutor.post(ListenerVolumeEvent(listener as AdEventSink, durationValue, volume))
                            }
                        } else if (quartile == 1) {
                            VastLogger.debug(tag, "Video at first quartile: (%s)", progress)
                            vastView.trackProgressEvent(VastProgressEvent.firstQuartile)
                            val listener = vastView.vastListener
                            if (listener != null) {
                                CoreExecutor.post(ListenerEvent(listener as AdEventSink, 4))
                            }
                        } else if (quartile == 2) {
                            VastLogger.debug(tag, "Video at midpoint: (%s)", progress)
                            vastView.trackProgressEvent(VastProgressEvent.midpoint)
                            val listener = vastView.vastListener
                            if (listener != null) {
                                CoreExecutor.post(ListenerEvent(listener as AdEventSink, 5))
                            }
                        }
                        vastView.state.quartile++
                    }
                }
            }
            else -> {
                val vastView = view as VastView
                val positions = vastView.progressPositions
                // With exactly two samples where the older one is greater, the drop is treated as
                // a backward seek. It is logged and the older sample is dropped.
                if (positions.size == 2 && (positions.first as Int) > (positions.last as Int)) {
                    VastLogger.error(vastView.tag, "Playing progressing error: seek")
                    positions.removeFirst()
                }
                // позиция не растёт на протяжении нескольких замеров — видео зависло
                if (positions.size >= 19) {
                    // Once the window holds 19 or more samples, forward movement slides it by
                    // dropping the oldest sample. No forward movement counts a stall in hangCount.
                    // The third stall reports a playback error and returns before the current time
                    // is recorded.
                    val first = positions.first as Int
                    val last = positions.last as Int
                    VastLogger.debug(vastView.tag, "Playing progressing position: last=%d, first=%d)", last, first)
                    if (last > first) {
                        positions.removeFirst()
                    } else if (++vastView.hangCount >= 3) {
                        vastView.handlePlaybackError(IabError.create("Playing progressing error: video hang detected"))
                        return
                    }
                }
                try {
                    // Every call that reaches this point appends one sample, so the window shrinks
                    // only through the removals above. Exceptions thrown while updating are
                    // swallowed.
                    positions.addLast(time)
                    if (duration != 0 && time > 0 && vastView.progressControl != null) {
                        VastLogger.debug(vastView.tag, "Playing progressing percent: %s", progress)
                        // The displayed progress only ever rises, so lower or repeated percentages
                        // are ignored.
                        if (vastView.lastProgressPercent < progress) {
                            vastView.lastProgressPercent = progress
                            // Worked example: duration 30500 ms becomes 30 s by integer division.
                            // Time 12100 gives ceil(12.1) = 13 s, while time 30400 gives 31, which
                            // is capped to 30.
                            val durationSec = duration / 1000
                            val positionSec = min(durationSec, ceil(time / 1000.0f).toInt())
                            vastView.progressControl.setProgress(progress, positionSec, durationSec)
                        }
                    }
                } catch (e: Exception) {
                    // ошибки обновления прогресса игнорируются
                }
            }
        }
    }
}
