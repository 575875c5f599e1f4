/*
 * Wraps an EventTask as a suspending job. It suspends while the task's completion listener holds
 * the continuation, and it turns any throwable, cancellation included, into a null result.
 */
package io.bidmachine.rendering.internal.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.CompletionListener

class EventTaskJob(
    val task: EventTask,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return try {
            suspendCancellableCoroutine<Unit> { cont ->
                task.execute(CompletionListener(cont, 1))
            }
        } catch (t: Throwable) {
            null
        }
    }
}
