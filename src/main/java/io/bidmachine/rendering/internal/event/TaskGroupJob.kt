/*
 * Runs a list of EventTasks as lazily started coroutines in the manager's scope. It calls
 * onComplete once they have been awaited in the chosen mode.
 */
package io.bidmachine.rendering.internal.event

import io.bidmachine.rendering.model.ExecutionMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TaskGroupJob(
    val tasks: List<EventTask>,
    val mode: ExecutionMode,
    val onComplete: () -> Unit,
    val owner: EventManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With LAZY start nothing runs until it is awaited, so the mode alone decides whether
        // tasks overlap.
        val deferreds = tasks.map { task ->
            owner.eventScope.async(
                owner.contextProvider.dispatcher(),
                CoroutineStart.LAZY,
                EventTaskJob(task),
            )
        }
        when (mode) {
            ExecutionMode.Parallel -> try {
                // awaitAll starts every task at once, and any exception it throws is swallowed.
                deferreds.awaitAll()
            } catch (_: Throwable) {
            }
            // Lazy tasks start one after another as each is awaited
            ExecutionMode.Sequence -> deferreds.forEach { deferred ->
                try {
                    deferred.await()
                } catch (_: Throwable) {
                }
            }
            else -> Unit
        }
        // This is reached in every mode, even one that awaited nothing and left the lazy tasks
        // unstarted.
        onComplete()
    }
}
