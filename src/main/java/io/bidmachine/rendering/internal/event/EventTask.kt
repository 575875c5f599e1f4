/*
 * Turns event configuration into steps driven by an EventManager. A kind-0 task gates a bucket on
 * the registry's active state groups, then gives three follow-up tasks to the manager's runGroups
 * in sequence. Those three pass the leading, main and trailing task lists to processTasks, and
 * action tasks call the action executor. Each step completes the listener it receives, directly or
 * through a ListenerCallback, and that completion is what lets the manager move on.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.controller.RenderController
import io.bidmachine.rendering.model.EventTaskBucketParams
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.ExecutionMode
import listener.CompletionListener

/**
 * A single step of event processing. [kind] 0 checks the bucket's state groups and then runs
 * steps 1 to 3 in sequence, 1 to 3 process the bucket's task lists, any other kind runs one event task.
 */
class EventTask private constructor(
    val owner: EventManager,
    val eventType: EventType,
    val params: Any,
    val targetList: List<Any?>,
    val kind: Int,
) {
    /**
     * This is the entry point for a single action: kind is fixed at 4, so execute treats the task
     * as an action and casts params to EventTaskParams.
     */
    constructor(
        owner: EventManager,
        eventType: EventType,
        params: EventTaskParams,
        targetList: List<Any?>,
    ) : this(owner, eventType, params, targetList, 4)

    /**
     * kind is expected to be 0 to 3 here, because any other value makes execute cast the bucket
     * params to EventTaskParams.
     */
    constructor(
        owner: EventManager,
        params: EventTaskBucketParams,
        eventType: EventType,
        targetList: List<Any?>,
        kind: Int,
    ) : this(owner, eventType, params, targetList, kind)

    fun execute(listener: CompletionListener) {
        // Kinds 1 and up use this callback, while kind 0 builds its own callback for the group it
        // starts.
        val callback = ListenerCallback(listener, kind)
        when (kind) {
            0 -> {
                val bucketParams = params as EventTaskBucketParams
                val registry = owner.stateGroupRegistry
                val stateGroups = bucketParams.stateGroups
                // A bucket runs when it has no state groups, or one of them is "default" or currently active
                val isActive = synchronized(registry.activeStateGroups) {
                    // For example, groups ["a"] with active set {"b"} give false, and the listener
                    // completes at once. Groups [] or ["default"] give true without reading the
                    // set. The inner lock is the same monitor, which the same thread may re-enter.
                    stateGroups.isEmpty() || stateGroups.any { stateGroup ->
                        synchronized(registry.activeStateGroups) {
                            stateGroup == "default" || registry.activeStateGroups.contains(stateGroup)
                        }
                    }
                }
                if (isActive) {
                    val tasks = listOf(
                        EventTask(owner, eventType, bucketParams, targetList, 1),
                        EventTask(owner, eventType, bucketParams, targetList, 2),
                        EventTask(owner, eventType, bucketParams, targetList, 3),
                    )
                    // The listener completes only when runGroups calls back after all three steps,
                    // so the bucket finishes as one unit.
                    owner.runGroups(ExecutionMode.Sequence, tasks, ListenerCallback(listener, 0))
                } else {
                    // A skipped bucket still reports completion; otherwise whatever waits on this
                    // listener would never continue.
                    listener.onComplete()
                }
            }
            1 -> {
                val bp = params as EventTaskBucketParams
                // Leading and trailing lists always run in parallel; only the main list follows
                // the bucket's own mode.
                owner.processTasks(bp.leadingTasks, ExecutionMode.Parallel, eventType, targetList, callback)
            }
            2 -> {
                val bp = params as EventTaskBucketParams
                owner.processTasks(bp.mainTasks, bp.mode, eventType, targetList, callback)
            }
            3 -> {
                val bp = params as EventTaskBucketParams
                owner.processTasks(bp.trailingTasks, ExecutionMode.Parallel, eventType, targetList, callback)
            }
            else -> {
                // The cast sits outside runCatching, so params of another type throw out of
                // execute instead of completing the callback.
                val tp = params as EventTaskParams
                val actionExecutor = owner.actionExecutor
                runCatching {
                    val action = tp.action
                    val target = tp.target
                    val value = tp.value
                    val animation = tp.animation
                    // Dispatch goes by the action's ordinal. An ordinal with no branch does
                    // nothing, and the callback is not invoked.
                    when (action.ordinal) {
                        0 -> actionExecutor.O(action, eventType, value, callback)
                        1 -> actionExecutor.L(action, eventType, value, targetList, callback)
                        2 -> actionExecutor.B(action, eventType, value, targetList, callback)
                        3 -> actionExecutor.U(action, eventType, animation, callback)
                        4 -> actionExecutor.u(action, eventType, animation, callback)
                        5 -> actionExecutor.H(action, eventType, target, targetList, callback)
                        6 -> actionExecutor.Q(action, eventType, target, targetList, callback)
                        7 -> actionExecutor.R(action, eventType, target, callback)
                        8 -> actionExecutor.I(action, eventType, target, animation, callback)
                        9 -> actionExecutor.w(action, eventType, target, animation, callback)
                        10 -> actionExecutor.N(action, eventType, target, targetList, callback)
                        11 -> actionExecutor.K(action, eventType, target, value, callback)
                        12 -> actionExecutor.W(action, eventType, target, value, callback)
                        13 -> actionExecutor.A(action, eventType, target, value, targetList, callback)
                        14 -> actionExecutor.V(action, eventType, target, callback)
                        15 -> actionExecutor.P(action, eventType, target, value, callback)
                        16 -> actionExecutor.x(action, eventType, value, callback)
                        17 -> actionExecutor.J(action, eventType, value, callback)
                        // With no expand handler the callback still fires, so the chain of
                        // tasks keeps going.
                        18 -> {
                            actionExecutor.D(action, eventType, null)
                            // If the executor's fields hold other types, these casts throw and the
                            // flow ends in onFailure.
                            val renderController = (actionExecutor.c_3 as c).d_3 as RenderController
                            val expandHandler = renderController.expandHandler
                            if (expandHandler != null) {
                                expandHandler.expand(animation, callback)
                            } else {
                                callback.invoke()
                            }
                        }
                        19 -> {
                            actionExecutor.D(action, eventType, null)
                            val controller = (actionExecutor.c_3 as c).d_3 as RenderController
                            val expandHandler = controller.expandHandler
                            if (expandHandler != null) {
                                expandHandler.collapse(animation, callback)
                            } else {
                                callback.invoke()
                            }
                        }
                        20 -> {
                            // The callback runs as soon as this call returns.
                            c.F(EventDefaults.INSTANCE)
                            callback.invoke()
                        }
                        21 -> actionExecutor.C(action, eventType, targetList, callback)
                        22 -> actionExecutor.M(action, eventType, target, callback)
                        23 -> actionExecutor.G(action, eventType, target, callback)
                        24 -> actionExecutor.y(action, eventType, target, value, animation, callback)
                        25 -> actionExecutor.z(action, eventType, target, value, callback)
                        else -> Unit
                    }
                }.onFailure {
                    // Any exception from an action still completes the callback, so the chain does
                    // not stall. If the action had already invoked the callback before throwing,
                    // it runs a second time. An exception from the callback itself is swallowed.
                    runCatching { callback.invoke() }
                }
            }
        }
    }
}
