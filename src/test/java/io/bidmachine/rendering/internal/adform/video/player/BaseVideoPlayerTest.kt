/*
 * Tests BaseVideoPlayer's playback logic through a stub subclass whose operations only record
 * their names, with one chosen operation throwing an IOException. A VideoSession links
 * proxy-recorded measurer and error handler objects, an event manager and a presenter to the
 * player. As a result, one ordered list captures measurer callbacks, posted events (EventType plus
 * targets) and presenter calls. The tests cover the ticker's start, quartile, progress and
 * complete reports, the lifecycle calls, errors before and after prepare, and mute and audio-focus
 * handling.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.net.Uri
import android.view.View
import io.bidmachine.rendering.internal.adform.video.VideoSession
import io.bidmachine.rendering.internal.event.EventManager
import io.bidmachine.rendering.internal.event.TaskActionExecutor
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.util.RenderingPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class BaseVideoPlayerTest {

    private val calls = mutableListOf<String>()

    /** Records each call of the given interface as "name arg...". */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += (listOf(m.name) + (args?.map { if (it is RenderingPayload) it.cause.message else it } ?: emptyList())).joinToString(" ")
        // Returning null from a proxy handler only works for void or reference return types; a
        // method returning a primitive would fail with a NullPointerException.
        null
    } as T

    /** Every event runs one Mute task, which the executor records with the event's values. */
    private val events = EventManager(
        CoroutineScope(Dispatchers.Unconfined),
        { Dispatchers.Unconfined },
        object : TaskActionExecutor(null, null) {
            // Invokes cb after recording so the task is reported as finished.
            override fun L(action: EventAction, type: EventType, desc: String?, targets: List<Any?>, cb: () -> Unit) {
                calls += "$type $targets"
                cb()
            }
        },
        EventType.values().associateWith {
            listOf(EventTaskBucketParams(ExecutionMode.Sequence, emptyList(), emptyList(), listOf(EventTaskParams(EventAction.Mute, null, null, null)), emptyList()))
        },
        null,
    )

    private val session = VideoSession(object : VideoSession.Presenter {
        override val measurer = recorder<VideoSession.Measurer>()
        override val eventManager = events
        override val errorHandler = recorder<VideoSession.ErrorHandler>()
        override fun resume() { calls += "presenter resume" }
        override fun initialize() { calls += "presenter initialize" }
        // Id 7 is the value that shows up as the target in the mute and unmute events.
        override fun getVideoView() = View(RuntimeEnvironment.getApplication()).apply { id = 7 }
        override fun handleError(error: RenderingPayload) { calls += "presenter error ${error.cause.message}" }
        override fun toString() = "presenter"
    })

    private inner class Player(val failing: String? = null) : BaseVideoPlayer(RuntimeEnvironment.getApplication()) {
        var position = 0L
        var ready = true
        var level = 1f

        private fun call(name: String) {
            calls += name
            // The name is recorded before the throw, so a failing step still appears in the call
            // list.
            if (name == failing) throw IOException("$name failed")
        }

        override fun getVideoView(): View? = null
        override fun release() {}
        // prepared becomes true only after a successful prepare; in the error test a failure in
        // play goes to the presenter, while a failure in load goes to the measurer and the error
        // handler.
        override fun prepare(uri: Uri) { call("prepare"); prepared = true }
        override fun play() = call("play")
        override fun load() = call("load")
        override fun startPlayback() = call("startPlayback")
        override fun resumePlayback() = call("resumePlayback")
        override fun isReady() = ready
        // The position is stored before recording, so getCurrentPosition reflects the seek even
        // when the call throws.
        override fun seekTo(position: Long) { this.position = position; call("seek $position") }
        override fun getCurrentPosition() = position
        override fun getVolume() = level
        override fun setVolume(volume: Float) { level = volume }
        override fun getDuration() = 1000L
    }

    private fun player(failing: String? = null) = Player(failing).apply {
        videoSession = session
        videoUri = Uri.parse("https://ads.example/video.mp4")
    }

    @Test
    fun tickerReportsStartQuartilesCompleteOnceAndProgressOnChange() {
        // With a duration of 1000, the quartile reports fall at positions 250, 500 and 750.
        val player = player().apply { duration = 1000L }
        // ticking is set by hand so that run() reports without the ticker being scheduled.
        player.ticker.ticking.set(true)
        // The repeated 250 sample and the 995 sample add no lines, and 1000 brings onComplete and
        // OnComplete with no final progress line.
        for (position in listOf(0L, 250L, 250L, 500L, 750L, 995L, 1000L)) {
            player.position = position
            player.ticker.run()
        }
        assertEquals(
            listOf(
                "onStart 1000.0 1.0", "OnStart []", "OnProgress [1000, 0]",
                "onFirstQuartile", "OnFirstQuartile []", "OnProgress [1000, 250]",
                "onMidpoint", "OnMidpoint []", "OnProgress [1000, 500]",
                "onThirdQuartile", "OnThirdQuartile []", "OnProgress [1000, 750]",
                "onComplete", "OnComplete []",
            ),
            calls,
        )
    }

    @Test
    fun lifecyclePostsItsEventsAndAttachesOnce() {
        val player = player()
        // start records play, prepare and load; the first attach seeks to 0, resumes playback and
        // registers with the presenter, and the second attach adds nothing.
        player.start()
        player.attach()
        player.attach()
        player.pause()
        player.ready = false
        player.resume()
        // skip seeks to the 1000 ms duration before reporting onSkip and posting OnSkip.
        player.skip()
        assertEquals(
            listOf(
                "play", "prepare", "load",
                "seek 0", "resumePlayback", "onAttach null", "registerAttach presenter", "presenter initialize",
                "onPause", "OnPause []",
                "presenter resume", "onResume", "OnResume []", "OnProgress [1000, 0]",
                "startPlayback", "seek 1000", "onSkip", "OnSkip []",
            ),
            calls,
        )
    }

    @Test
    fun errorBeforePrepareGoesToThePresenterAfterItCompletesOnce() {
        // play fails before prepare, so the error goes only to the presenter.
        player("play").start()
        assertEquals(listOf("play", "presenter error play failed"), calls)

        calls.clear()
        val player = player("load")
        player.start()
        // The later error adds nothing: the list ends with the completion caused by the load
        // failure.
        player.notifyError(RenderingPayload(IllegalStateException("late")))
        assertEquals(
            listOf("play", "prepare", "load", "onError load failed", "handle presenter load failed", "onComplete", "OnComplete []"),
            calls,
        )
    }

    @Test
    fun muteEventsOnlyWhenTheStateFlipsAndFocusSetsTheVolume() {
        val player = player()
        // The two zero volumes post OnMute once and 0.5 posts OnUnMute, while onVolumeChanged
        // reaches the measurer on every call.
        for (volume in listOf(0f, 0f, 0.5f)) player.onVolumeChanged(volume)
        assertEquals(
            listOf("OnMute [7]", "onVolumeChanged 0.0", "onVolumeChanged 0.0", "OnUnMute [7]", "onVolumeChanged 0.5"),
            calls,
        )
        // Losing focus sets the volume to 0 and clears the attached flag; regaining focus restores
        // 1 and sets the flag again.
        player.onAudioFocusLoss(null)
        assertEquals(0f, player.level)
        assertFalse(player.audioState.attached.get())
        player.onAudioFocusGain(null)
        assertEquals(1f, player.level)
        assertTrue(player.audioState.attached.get())
    }
}
