/*
 * Turns a posted event into coroutine jobs on eventScope, each launched with the dispatcher from
 * contextProvider. An event with a permission config starts a PermissionRequestJob that is given
 * the manager itself. Any other event has each bound bucket wrapped in an EventTask, and the tasks
 * run in sequence through TaskGroupJob. processTasks sends a plain task list down the same
 * runGroups path, with a completion callback. stateGroupRegistry holds the active state group
 * names that all of these jobs share.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs the task buckets bound to each posted event: an event with a permission config goes through
 * its permission request first, any other runs its own buckets.
 */
class EventManager(
    val eventScope: CoroutineScope,
    val contextProvider: ContextProvider,
    val actionExecutor: TaskActionExecutor,
    private val eventBuckets: Map<EventType, List<EventTaskBucketParams>>,
    val permissionConfigs: Map<EventType, PermissionConfig>?,
) {

    val stateGroupRegistry = StateGroupRegistry()

    fun post(eventType: EventType, value: Any?, params: List<Any?>?) {
        if (permissionConfigs?.containsKey(eventType) == true) {
            eventScope.launch(contextProvider.dispatcher(), block = PermissionRequestJob(this, eventType, value, params))
        } else {
            // An event with no buckets bound returns here and launches nothing.
            dispatchBuckets(eventType, eventBuckets[eventType] ?: return, params)
        }
    }

    fun dispatchBuckets(eventType: EventType, buckets: List<EventTaskBucketParams>, params: List<Any?>?) {
        // A null params list becomes an empty one before it reaches each EventTask.
        val tasks = buckets.map { EventTask(this, it, eventType, params ?: emptyList(), 0) }
        runGroups(ExecutionMode.Sequence, tasks, NoOpCallback)
    }

    fun processTasks(
        tasks: List<EventTaskParams>,
        mode: ExecutionMode,
        eventType: EventType,
        targetList: List<Any?>,
        onComplete: () -> Unit,
    ) {
        runGroups(mode, tasks.map { EventTask(this, eventType, it, targetList) }, onComplete)
    }

    fun runGroups(mode: ExecutionMode, tasks: List<EventTask>, onComplete: () -> Unit) {
        // This returns at once, and onComplete is left to TaskGroupJob, so the tasks may not have
        // run yet when the call ends.
        eventScope.launch(contextProvider.dispatcher(), block = TaskGroupJob(tasks, mode, onComplete, this))
    }

    fun interface ContextProvider {
        fun dispatcher(): CoroutineContext
    }

    class StateGroupRegistry {
        val activeStateGroups: MutableSet<String> = HashSet()
    }

    class PermissionConfig(
        val eventTaskBucketParamsList: List<EventTaskBucketParams>,
        val requestPermissionUrl: String?,
    )
}
