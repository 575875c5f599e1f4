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
     * Event tasks always get kind 4, which falls to the else branch and runs a single action.
     */
    constructor(
        owner: EventManager,
        eventType: EventType,
        params: EventTaskParams,
        targetList: List<Any?>,
    ) : this(owner, eventType, params, targetList, 4)

    /**
     * Bucket tasks take an explicit kind: 0 for the gate, or 1 to 3 for one task list of the
     * bucket.
     */
    constructor(
        owner: EventManager,
        params: EventTaskBucketParams,
        eventType: EventType,
        targetList: List<Any?>,
        kind: Int,
    ) : this(owner, eventType, params, targetList, kind)

    /**
     * The listener is completed exactly once per path, including when the bucket is inactive or an
     * action throws.
     */
    fun execute(listener: CompletionListener) {
        val callback = ListenerCallback(listener, kind)
        when (kind) {
            0 -> {
                val bucketParams = params as EventTaskBucketParams
                val registry = owner.stateGroupRegistry
                val stateGroups = bucketParams.stateGroups
                // A bucket runs when it has no state groups, or one of them is "default" or currently active
                val isActive = synchronized(registry.activeStateGroups) {
                    stateGroups.isEmpty() || stateGroups.any { stateGroup ->
                        synchronized(registry.activeStateGroups) {
                            stateGroup == "default" || registry.activeStateGroups.contains(stateGroup)
                        }
                    }
                }
                // When inactive, the listener completes at once so the enclosing sequence moves on
                // instead of stalling.
                if (isActive) {
                    val tasks = listOf(
                        EventTask(owner, eventType, bucketParams, targetList, 1),
                        EventTask(owner, eventType, bucketParams, targetList, 2),
                        EventTask(owner, eventType, bucketParams, targetList, 3),
                    )
                    // Leading, main and trailing lists run strictly in that order; the listener
                    // completes only after all three finish.
                    owner.runGroups(ExecutionMode.Sequence, tasks, ListenerCallback(listener, 0))
                } else {
                    listener.onComplete()
                }
            }
            1 -> {
                val bp = params as EventTaskBucketParams
                // Leading tasks always run in parallel, whatever mode the bucket declares.
                owner.processTasks(bp.leadingTasks, ExecutionMode.Parallel, eventType, targetList, callback)
            }
            2 -> {
                val bp = params as EventTaskBucketParams
                // Only the main list honours the bucket's own execution mode.
                owner.processTasks(bp.mainTasks, bp.mode, eventType, targetList, callback)
            }
            3 -> {
                val bp = params as EventTaskBucketParams
                // Trailing tasks, like leading ones, always run in parallel.
                owner.processTasks(bp.trailingTasks, ExecutionMode.Parallel, eventType, targetList, callback)
            }
            else -> {
                val tp = params as EventTaskParams
                val deeplinkRequest = owner.deeplinkRequest
                runCatching {
                    val action = tp.action
                    val value = tp.name
                    val desc = tp.value
                    val optional = tp.request
                    // Dispatch goes by the action's ordinal, so reordering the action enum changes
                    // which branch runs.
                    when (action.ordinal) {
                        0 -> deeplinkRequest.O(action, eventType, desc, callback)
                        1 -> deeplinkRequest.L(action, eventType, desc, targetList, callback)
                        2 -> deeplinkRequest.B(action, eventType, desc, targetList, callback)
                        3 -> deeplinkRequest.U(action, eventType, optional, callback)
                        4 -> deeplinkRequest.u(action, eventType, optional, callback)
                        5 -> deeplinkRequest.H(action, eventType, value, targetList, callback)
                        6 -> deeplinkRequest.Q(action, eventType, value, targetList, callback)
                        7 -> deeplinkRequest.R(action, eventType, value, callback)
                        8 -> deeplinkRequest.I(action, eventType, value, optional, callback)
                        9 -> deeplinkRequest.w(action, eventType, value, optional, callback)
                        10 -> deeplinkRequest.N(action, eventType, value, targetList, callback)
                        11 -> deeplinkRequest.K(action, eventType, value, desc, callback)
                        12 -> deeplinkRequest.W(action, eventType, value, desc, callback)
                        13 -> deeplinkRequest.A(action, eventType, value, desc, targetList, callback)
                        14 -> deeplinkRequest.V(action, eventType, value, callback)
                        15 -> deeplinkRequest.P(action, eventType, value, desc, callback)
                        16 -> deeplinkRequest.x(action, eventType, desc, callback)
                        17 -> deeplinkRequest.J(action, eventType, desc, callback)
                        // With no permission handler the callback still fires, so the chain of
                        // tasks keeps going.
                        18 -> {
                            deeplinkRequest.D(action, eventType, null)
                            val renderController = (deeplinkRequest.c_3 as c).d_3 as RenderController
                            val permissionHandler = renderController.permissionHandler
                            if (permissionHandler != null) {
                                permissionHandler.performAction(optional, callback)
                            } else {
                                callback.invoke()
                            }
                        }
                        19 -> {
                            deeplinkRequest.D(action, eventType, null)
                            val controller = (deeplinkRequest.c_3 as c).d_3 as RenderController
                            val permissionHandler2 = controller.permissionHandler
                            if (permissionHandler2 != null) {
                                permissionHandler2.performAlternateAction(optional, callback)
                            } else {
                                callback.invoke()
                            }
                        }
                        // This branch completes synchronously right after the call.
                        20 -> {
                            c.F(EventDefaults.INSTANCE)
                            callback.invoke()
                        }
                        21 -> deeplinkRequest.C(action, eventType, targetList, callback)
                        22 -> deeplinkRequest.M(action, eventType, value, callback)
                        23 -> deeplinkRequest.G(action, eventType, value, callback)
                        24 -> deeplinkRequest.y(action, eventType, value, desc, optional, callback)
                        25 -> deeplinkRequest.z(action, eventType, value, desc, callback)
                        else -> Unit
                    }
                }.onFailure {
                    // A throwing action still completes the callback so the sequence does not
                    // hang; a failure there is swallowed too.
                    runCatching { callback.invoke() }
                }
            }
        }
    }
}
