package io.bidmachine.util.taskmanager

import kotlin.coroutines.CoroutineContext

/**
 * A unit of work run by a task manager; it calls finish when done.
 */
abstract class Task {

    @Volatile
    var isFinished: Boolean = false
        private set

    @Volatile
    var isSuccessful: Boolean = false
        private set

    abstract suspend fun run(implCtx: CoroutineContext)

    fun finish(successful: Boolean) {
        isSuccessful = successful
        isFinished = true
    }
}
