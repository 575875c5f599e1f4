package io.bidmachine.util.taskmanager

import kotlin.coroutines.CoroutineContext

/**
 * A unit of work run by a task manager; it calls finish when done.
 */
abstract class Task {

    /**
     * Volatile because finish may run on a different thread from the one that reads these.
     */
    @Volatile
    var isFinished: Boolean = false
        private set

    @Volatile
    var isSuccessful: Boolean = false
        private set

    /** Runs the work; a task overrides this or [execute], the same step under its other name. */
    open suspend fun run(implCtx: CoroutineContext) = execute(implCtx)

    /**
     * The default does nothing and never calls finish, so the task stays unfinished.
     */
    open suspend fun execute(context: CoroutineContext) {
    }

    fun finish(successful: Boolean) {
        isSuccessful = successful
        // Written after isSuccessful, so a reader that sees finished also sees the outcome.
        isFinished = true
    }
}
