/*
 * Checks how EventManager runs EventTask buckets through a recording executor. Recorder extends
 * TaskActionExecutor and appends a line to done for each action it receives. It then runs the
 * callback so a sequence can move on. The override that receives Show throws instead. Managers use
 * Dispatchers.Unconfined for both scope and dispatch, so all work runs on the calling thread and
 * asserts can follow each call at once. Buckets are gated by group names held in
 * stateGroupRegistry. Permission configs send a posted event through a logged request before its
 * buckets run.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.rendering.internal.controller.RenderController
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.FailureResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class EventTaskTest {

    private val done = mutableListOf<String>()

    /** Records each action it runs; Show throws. */
    private inner class Recorder(controller: RenderController?) : TaskActionExecutor(c(null, controller), "tag") {
        override fun U(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) = record(action, cb)
        override fun u(action: EventAction, type: EventType, animation: Any?, cb: () -> Unit) = record(action, cb)
        // The action and target are recorded before the throw. The asserted "Show:banner"
        // therefore proves the call arrived, and the entries after it prove later tasks still ran.
        override fun R(action: EventAction, type: EventType, target: String?, cb: () -> Unit) {
            done += "$action:$target"
            error("broken")
        }
        override fun I(action: EventAction, type: EventType, target: String?, animation: Any?, cb: () -> Unit) = record(action, cb)
        override fun D(action: EventAction, type: EventType, message: Any?) {
            // The message is printed only when it is a lambda; otherwise the line ends in "null",
            // as in "log Expand null".
            done += "log $action ${(message as? () -> Any)?.invoke()}"
        }

        private fun record(action: EventAction, cb: () -> Unit) {
            done += action.name
            // Calling cb is what lets a Sequence start its next task.
            cb()
        }
    }

    /**
     * The animation is always "anim", which is why "expand anim" appears later.
     */
    private fun task(action: EventAction, target: String? = null) = EventTaskParams(action, target, null, "anim")

    private fun manager(
        buckets: Map<EventType, List<EventTaskBucketParams>> = emptyMap(),
        permissions: Map<EventType, EventManager.PermissionConfig>? = null,
        controller: RenderController? = null,
    ) = EventManager(CoroutineScope(Dispatchers.Unconfined), { Dispatchers.Unconfined }, Recorder(controller), buckets, permissions)

    /**
     * Gated on groups "other" and "shown". The task lists are Track first, then Show and Hide,
     * then Close.
     */
    private val bucket = EventTaskBucketParams(
        ExecutionMode.Sequence,
        listOf("other", "shown"),
        listOf(task(EventAction.Track)),
        listOf(task(EventAction.Show, "banner"), task(EventAction.Hide)),
        listOf(task(EventAction.Close)),
    )

    @Test
    fun activeBucketRunsLeadingMainTrailingAndCompletesOnce() {
        val manager = manager()
        val gated = EventTask(manager, bucket, EventType.OnStart, emptyList(), 0)
        var completed = 0
        // With neither group active, nothing runs, yet the completion callback still fires once.
        manager.runGroups(ExecutionMode.Sequence, listOf(gated), { completed++ })
        assertEquals(emptyList<String>(), done)
        assertEquals(1, completed)

        // Activating just one of the bucket's groups is enough.
        manager.stateGroupRegistry.activeStateGroups += "shown"
        manager.runGroups(ExecutionMode.Sequence, listOf(gated), { completed++ })
        // Show throws, yet Hide and the trailing Close still run.
        assertEquals(listOf("Track", "Show:banner", "Hide", "Close"), done)
        // Completion fires once per runGroups call, even though one action threw.
        assertEquals(2, completed)
    }

    @Test
    fun postedEventRunsItsBucketsOrGoesThroughThePermissionRequest() {
        // A bucket gated on "default" runs even though that group was never added to the registry.
        val open = EventTaskBucketParams(ExecutionMode.Parallel, listOf("default"), emptyList(), listOf(task(EventAction.Track)), emptyList())
        manager(buckets = mapOf(EventType.OnComplete to listOf(open))).post(EventType.OnComplete, null, null)
        assertEquals(listOf("Track"), done)

        done.clear()
        val permissions = mapOf(
            EventType.OnMute to EventManager.PermissionConfig(listOf(open), "https://ads.example/permission"),
            EventType.OnSkip to EventManager.PermissionConfig(listOf(open), " "),
        )
        val manager = manager(permissions = permissions)
        // A non-blank permission URL is logged as a RequestPermission line, and then the buckets
        // run.
        manager.post(EventType.OnMute, "1", null)
        assertEquals(listOf("log RequestPermission https://ads.example/permission", "Track"), done)
        done.clear()
        // A blank URL skips the request line and runs the buckets directly.
        manager.post(EventType.OnSkip, null, null)
        assertEquals(listOf("Track"), done)
        done.clear()
        // OnPause has neither buckets nor a permission config, so nothing runs.
        manager.post(EventType.OnPause, null, null)
        assertEquals(emptyList<String>(), done)
    }

    @Test
    fun expandGoesToTheExpandHandlerOrCompletes() {
        val handler = object : RenderController.ExpandHandler {
            override fun dismiss() {}
            override fun expand(animation: Any?, callback: () -> Unit) {
                done += "expand $animation"
                callback()
            }
            override fun collapse(animation: Any?, callback: () -> Unit) {}
        }
        val host = object : RenderController.Host {
            override fun canShow(force: Boolean) = true
            override fun isActive() = true
            override fun coroutineScope() = CoroutineScope(Dispatchers.Unconfined)
            override val dispatchers = DispatcherProvider()
        }
        val model = object : RenderController.Listener {
            override fun onFormsReady(controller: RenderController) {}
            override fun onFormFailedToLoad(controller: RenderController, error: FailureResult) {}
            override fun onFormsCleared(controller: RenderController) {}
        }
        val withHandler = RenderController(host, model, {}, handler, emptyList<AdForm>(), emptyMap())
        val without = RenderController(host, model, {}, null, emptyList<AdForm>(), emptyMap())
        var completed = 0
        for ((controller, action) in listOf(withHandler to EventAction.Expand, without to EventAction.Collapse)) {
            val manager = manager(controller = controller)
            manager.runGroups(ExecutionMode.Sequence, listOf(EventTask(manager, EventType.OnStart, task(action), emptyList())), { completed++ })
        }
        assertEquals(2, completed)
        // Every action is logged first, with a null message. Expand then reaches the handler with
        // the task's animation. Collapse, with no handler, only logs, yet still completes.
        assertEquals(listOf("log Expand null", "expand anim", "log Collapse null"), done)
    }
}
