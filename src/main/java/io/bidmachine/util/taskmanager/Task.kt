package io.bidmachine.util.taskmanager

import kotlin.coroutines.CoroutineContext

/**
 * A unit of work a task manager runs in a coroutine.
 */
abstract class Task {

    abstract suspend fun execute(context: CoroutineContext)
}
