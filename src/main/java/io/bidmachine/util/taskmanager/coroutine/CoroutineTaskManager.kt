/*
 * Runs each task as a coroutine and keeps its Job by task, so cancel can find it; by default a
 * supervisor job keeps one failed task from cancelling the rest.
 */
package io.bidmachine.util.taskmanager.coroutine

import io.bidmachine.util.taskmanager.Task
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs each task in its own coroutine; a running task can be cancelled.
 */
class CoroutineTaskManager(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {

    private val jobs = ConcurrentHashMap<Task, Job>()

    fun execute(task: Task) {
        // The lazy start lets the job be stored and its cleanup attached before the task can
        // finish.
        val job = scope.launch(start = CoroutineStart.LAZY) { task.run(coroutineContext) }
        jobs[task] = job
        // The two-argument remove drops the entry only while it still maps to this job.
        job.invokeOnCompletion { jobs.remove(task, job) }
        job.start()
    }

    fun cancel(task: Task) {
        jobs.remove(task)?.cancel()
    }
}
