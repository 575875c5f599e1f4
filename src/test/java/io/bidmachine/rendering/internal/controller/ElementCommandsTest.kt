/*
 * Sends element commands through a RenderController that looks elements up by string id in the map
 * it is given. A Video stub implements every control interface and records each call, and a Form
 * records hide. The first test shows that commands take effect only once the main looper is idled.
 * A missing id or an element of the wrong type is logged under the "BidMachine" tag and makes no
 * call, while hide still runs its completion callback. ClickInputCallback dismisses the expand
 * handler and passes only a successful result on to the element.
 */
package io.bidmachine.rendering.internal.controller

import android.os.Looper
import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.ActivityElement
import io.bidmachine.rendering.internal.PlaybackControl
import io.bidmachine.rendering.internal.ProgressControl
import io.bidmachine.rendering.internal.VolumeControl
import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.rendering.internal.event.ListenerCallback
import io.bidmachine.rendering.model.ClickValues
import io.bidmachine.rendering.utils.VisibilityControl
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.FailureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import listener.CompletionListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ElementCommandsTest {

    private val calls = mutableListOf<String>()
    /**
     * Serves both as the host's scope and as the scope argument of each command.
     */
    private val scope = CoroutineScope(Job())

    private inner class Video : PlaybackControl, VolumeControl, ProgressControl, ActivityElement, VisibilityControl {
        override fun play() { calls += "play" }
        override fun pause() { calls += "pause" }
        override fun mute(volume: Int?) { calls += "mute $volume" }
        override fun progress(durationMs: Long, leftMs: Long, speed: Float) { calls += "progress $durationMs $leftMs $speed" }
        override fun changeActivity(active: Boolean) { calls += "active $active" }
        override fun lockVisibility(locked: Boolean) { calls += "locked $locked" }
        override fun onClickResolved(result: DeeplinkResult, clickValues: ClickValues) {
            calls += "resolved ${result.isSuccess} ${clickValues.values}"
        }
    }

    private inner class Form : AdForm() {
        override fun isSetUp() = true
        override fun hide(animation: c) { calls += "hide" }
    }

    private val controller = RenderController(
        object : RenderController.Host {
            override fun canShow(force: Boolean) = true
            override fun isActive() = true
            override fun coroutineScope() = scope
            override val dispatchers = DispatcherProvider(main = Dispatchers.Unconfined)
        },
        object : RenderController.Listener {
            override fun onFormsReady(controller: RenderController) {}
            override fun onFormFailedToLoad(controller: RenderController, error: FailureResult) {}
            override fun onFormsCleared(controller: RenderController) {}
        },
        {},
        object : RenderController.ExpandHandler {
            override fun dismiss() { calls += "dismiss" }
            override fun expand(animation: Any?, callback: () -> Unit) {}
            override fun collapse(animation: Any?, callback: () -> Unit) {}
        },
        emptyList(),
        mapOf("video" to Video(), "form" to Form()),
    )

    @Before
    fun setUp() {
        ShadowLog.clear()
    }

    /**
     * Collects the messages the controller logged under the "BidMachine" tag, reset before each
     * test.
     */
    private fun errors() = ShadowLog.getLogsForTag("BidMachine").map { it.msg }

    @Test
    fun commandsReachTheElementByIdOnTheMainThread() = runBlocking {
        controller.play(scope, "video")
        controller.pause(scope, "video")
        controller.mute(scope, "video", null)
        controller.progress(scope, "video", 30000L, 12000L, 1.5f)
        controller.changeActivity(scope, "video", true)
        controller.lockVisibility(scope, "video", false)
        controller.hide(scope, "form", ListenerCallback(CompletionListener(null, 0), 0), c(null, null), ListenerCallback(CompletionListener(null, 0), 1))
        // Nothing has run yet, because the commands wait on the main looper until it is idled.
        assertEquals(emptyList<String>(), calls)
        shadowOf(Looper.getMainLooper()).idle()
        // Each command reached the Video element in the order it was issued, and hide reached the
        // Form.
        assertEquals(listOf("play", "pause", "mute null", "progress 30000 12000 1.5", "active true", "locked false", "hide"), calls)
    }

    @Test
    fun missingOrWrongTypeIsLoggedAndHideStillCompletes() = runBlocking {
        controller.play(scope, "banner")
        controller.mute(scope, "form", 1)
        var onComplete: ListenerCallback? = null
        // UNDISPATCHED runs the block at once, so onComplete is set before hide is called; the
        // coroutine then stays suspended until the completion listener resumes it.
        val waiting = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { onComplete = ListenerCallback(CompletionListener(it, 1), 0) }
        }
        controller.hide(scope, "video", onComplete!!, c(null, null), onComplete!!)
        // The join finishes only if hide ran the completion callback even though "video" is not an
        // AdForm; otherwise the timeout fails the test.
        withTimeout(1000) { waiting.join() }
        shadowOf(Looper.getMainLooper()).idle()
        // None of the three faulty commands reached an element.
        assertEquals(emptyList<String>(), calls)
        assertEquals(
            listOf(
                "RenderController: play - element (banner) not found",
                "RenderController: mute - element (form) is not VolumeControl",
                "RenderController: hide - element (video) is not AdForm",
            ),
            errors(),
        )
    }

    @Test
    fun handledClickReachesTheElementAndTheHandlerIsAlwaysDismissed() {
        val callback = ClickInputCallback(controller, "video", ClickValues(JSONObject("{\"x\":1}")))
        // A failure, a success and an error give two dismissals and a single resolved call; only
        // the success reaches the element, together with its click values.
        callback.onResult(DeeplinkResult.Failure)
        callback.onResult(DeeplinkResult.Success)
        callback.onError(IllegalStateException("lost"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dismiss", "dismiss", "resolved true {\"x\":1}"), calls)
    }
}
