/*
 * Shared playback lifecycle for a video player whose media calls are left to subclasses through
 * abstract hooks. start() marks a start as pending and runs play, prepare and load through
 * restoreState(false, 0L); attach() later consumes that pending start, resumes from lastPosition
 * and wires the video view into the session presenter once. A ProgressTicker run on the UI thread
 * drives quartile and progress events, and pause() and resume() stop and restart it. The completed
 * flag gates the session events: complete() sets it once, releases audio focus and posts
 * OnComplete, and after that error, pause, resume, volume and progress events are no longer
 * posted.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.content.Context
import android.net.Uri
import android.view.View
import audio.AudioFocus
import io.bidmachine.rendering.internal.AudioFocusGainListener
import io.bidmachine.rendering.internal.PlayerControls
import io.bidmachine.rendering.internal.AudioFocusLossListener
import io.bidmachine.rendering.internal.adform.video.VideoSession
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.utils.UiThreadUtils
import io.bidmachine.rendering.utils.taskmanager.TaskManager
import io.bidmachine.util.RenderingPayload
import io.bidmachine.util.toFailureResult
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal abstract class BaseVideoPlayer(context: Context) : PlayerControls, AudioFocusGainListener, AudioFocusLossListener {

    /**
     * The ticker keeps a reference back to this player and reads its duration, completed flag and
     * session on every tick.
     */
    val ticker = ProgressTicker(this)
    val audioState = AudioFocus(context)

    val attached = AtomicBoolean(false)
    val muted = AtomicBoolean(false)
    val pendingStart = AtomicBoolean(false)
    val completed = AtomicBoolean(false)
    /**
     * Starts at -1 so that the first real position, even 0, counts as a change and gets reported.
     */
    val lastReportedProgress = AtomicLong(-1L)

    /**
     * Stays -1 until attach() reads getDuration(); the ticker skips quartile checks while duration
     * is not positive, and skip() seeks to this value.
     */
    @JvmField
    var duration = -1L
    /**
     * Resume point for attach(); restoreState overwrites it whenever it gets a non-null position.
     */
    var lastPosition = 0L

    @Volatile
    var prepared = false

    var videoUri: Uri? = null
    var videoSession: VideoSession? = null

    abstract fun getVideoView(): View?
    abstract fun release()
    @Throws(IOException::class)
    abstract fun prepare(uri: Uri)
    abstract fun play()
    abstract fun load()
    abstract fun startPlayback()
    abstract fun resumePlayback()

    abstract fun isReady(): Boolean
    abstract fun seekTo(position: Long)
    abstract fun getCurrentPosition(): Long
    abstract fun getVolume(): Float
    abstract fun setVolume(volume: Float)
    abstract fun getDuration(): Long

    open fun onStartPlayback() {
        startPlayback()
    }

    open fun onResumePlayback() {
        resumePlayback()
    }

    open fun updateVolume(volume: Float) {
        setVolume(volume)
    }

    /**
     * Starts playback.
     */
    override fun start() {
        // Resetting completed and the quartile index lets a restarted player fire its events
        // again; restoreState(false, 0L) sets lastPosition to 0 before play, prepare and load.
        try {
            completed.set(false)
            ticker.quartileIndex.set(0)
            pendingStart.set(true)
            restoreState(false, 0L)
        } catch (e: Exception) {
            notifyError(e.toFailureResult())
        }
    }

    fun beginPlayback() {
        try {
            // Clearing pendingStart here keeps a later attach() from resuming playback a second
            // time.
            pendingStart.set(false)
            onStartPlayback()
            // A failure while starting is reported as an error, leaving lastPosition unchanged.
            lastPosition = getCurrentPosition()
        } catch (e: Throwable) {
            notifyError(e.toFailureResult())
        }
    }

    /**
     * Complete playback
     */
    fun complete() {
        // compareAndSet makes completion run once, so OnComplete is posted at most once even when
        // both the ticker's last quartile and notifyError reach it.
        if (!completed.compareAndSet(false, true)) return
        // Clearing attached keeps resume() from requesting audio focus again after completion.
        audioState.attached.set(false)
        audioState.release()
        videoSession?.let { session ->
            with(session.presenter) {
                measurer?.onComplete()
                eventManager.post(EventType.OnComplete, null, null)
            }
        }
    }

    /**
     * Pause playback
     */
    fun pause() {
        // Audio focus is released even after completion; only the pause events depend on
        // completed.
        audioState.release()
        if (!completed.get()) {
            videoSession?.let { session ->
                with(session.presenter) {
                    measurer?.onPause()
                    eventManager.post(EventType.OnPause, null, null)
                }
            }
        }
        // The ticking flag is cleared before the pending callback is removed, so a tick that still
        // runs returns without re-posting.
        ticker.ticking.set(false)
        com.facebook.applinks.b.f(ticker, true)
        TaskManager.handler.removeCallbacks(ticker)
    }

    /**
     * Resume paused playback
     */
    fun resume() {
        // Focus is requested again only if onAudioFocusGain set attached and no loss or completion
        // cleared it since.
        if (audioState.attached.get()) {
            audioState.requestFocus()
        }
        if (!completed.get()) {
            videoSession?.let { session ->
                with(session.presenter) {
                    resume()
                    measurer?.onResume()
                    eventManager.post(EventType.OnResume, null, null)
                }
            }
        }
        if (completed.get()) return
        // Any running loop is stopped and its pending post removed before the flag is set and the
        // ticker is run again, so a second loop is not stacked on a pending one.
        ticker.ticking.set(false)
        com.facebook.applinks.b.f(ticker, true)
        TaskManager.handler.removeCallbacks(ticker)
        ticker.ticking.set(true)
        UiThreadUtils.execute(ticker)
    }

    fun attach() {
        try {
            // A failing getDuration() is ignored and the previous value, -1 at first, is kept.
            duration = getDuration()
        } catch (e: Throwable) {
        }
        // True only when start() ran and beginPlayback() has not yet consumed it: playback then
        // resumes at lastPosition, which start() set to 0.
        if (pendingStart.compareAndSet(true, false)) {
            restoreState(true, lastPosition)
        }
        // Presenter wiring runs only on the first attach.
        if (attached.compareAndSet(false, true)) {
            videoSession?.let { session ->
                with(session.presenter) {
                    measurer?.onAttach(this@BaseVideoPlayer.getVideoView())
                    errorHandler.registerAttach(this)
                    initialize()
                }
            }
        }
    }

    /**
     * With attached true it seeks to position, ignoring seek failures, and resumes; with false it
     * runs play, prepare on the stored videoUri and load. A null position keeps lastPosition and
     * skips the seek. Failures before prepared go to reportError without completing; after it they
     * go to notifyError, which completes.
     */
    fun restoreState(attached: Boolean, position: Long?) {
        try {
            position?.let { lastPosition = it }
            if (attached) {
                position?.let {
                    try {
                        seekTo(it)
                    } catch (e: Throwable) {
                    }
                }
                onResumePlayback()
            } else {
                play()
                videoUri?.let { prepare(it) }
                load()
            }
        } catch (e: Exception) {
            val failure = e.toFailureResult()
            if (prepared) notifyError(failure)
            else reportError(failure)
        }
    }

    fun reportProgress(position: Long?) {
        // getAndSet stores every non-null position, even after completion; a null position skips
        // the post without touching the stored value.
        val reported = position?.let {
            val lastValue = lastReportedProgress.getAndSet(it)
            lastValue == it || completed.get()
        } ?: true
        if (reported) return
        videoSession?.let { session ->
            with(session.presenter) {
                // Positions 500, 500, 520 post OnProgress for 500 and 520 only.
                eventManager.post(EventType.OnProgress, duration, listOf(duration, position))
            }
        }
    }

    fun onVolumeChanged(volume: Float) {
        // For volume 0 this flips muted from false to true, for any other volume from true to
        // false; it succeeds only on a real change, so repeated zero volumes post OnMute once.
        val isMuted = muted.compareAndSet(volume != 0f, volume == 0f)
        if (isMuted && !completed.get()) {
            videoSession?.let { session ->
                val view = session.presenter.getVideoView()?.id
                with(session.presenter) {
                    if (volume == 0f) {
                        eventManager.post(EventType.OnMute, view, listOfNotNull(view))
                    } else {
                        eventManager.post(EventType.OnUnMute, view, listOfNotNull(view))
                    }
                }
            }
        }
        // The measurer hears every volume call, not just mute changes.
        if (!completed.get()) {
            videoSession?.let { session ->
                with(session.presenter) {
                    measurer?.onVolumeChanged(volume)
                }
            }
        }
    }

    override fun onAudioFocusGain(focusChange: Int?) {
        audioState.attached.set(true)
        audioState.requestFocus()
        try {
            // Focus gain restores full volume; a failing volume call is ignored.
            updateVolume(1f)
        } catch (e: Throwable) {
        }
    }

    override fun onAudioFocusLoss(focusChange: Int?) {
        audioState.attached.set(false)
        audioState.release()
        try {
            // Focus loss drops the volume to 0; a failing volume call is ignored.
            updateVolume(0f)
        } catch (e: Throwable) {
        }
    }

    fun reportError(error: RenderingPayload) {
        // Unlike notifyError, this hands the error to the presenter without completing playback.
        if (completed.get()) return
        videoSession?.let { session ->
            session.presenter.handleError(error)
        }
    }

    /**
     * Notifies about error.
     * Completes playback due to error occurred.
     * @param error error wrapper
     */
    fun notifyError(error: RenderingPayload) {
        if (completed.get()) return
        videoSession?.let { session ->
            with(session.presenter) {
                measurer?.onError(error)
                errorHandler.handle(session.presenter, error)
            }
        }
        // Completion follows any handled error, so no further events are posted for this playback.
        complete()
    }

    override fun skip() {
        if (!prepared) return
        if (completed.get()) return
        // beginPlayback then a seek to duration pushes playback to its end; a failing seek is
        // ignored.
        beginPlayback()
        try {
            seekTo(duration)
        } catch (e: Throwable) {
        }
        // Checked again because beginPlayback can fail into notifyError, which completes playback,
        // and OnSkip must not follow that.
        if (completed.get()) return
        videoSession?.let { session ->
            with(session.presenter) {
                measurer?.onSkip()
                eventManager.post(EventType.OnSkip, null, null)
            }
        }
    }
}
