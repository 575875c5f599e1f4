// Replacement for kotlinx-coroutines' withContext called with an explicit continuation, Job.cancel(message, cause) and
// SupervisorJob(), as the repo calls them (renamed), handing the work on to the served library.
package w5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

object F {
    @JvmStatic
    fun O(block: suspend CoroutineScope.() -> Any?, context: CoroutineContext, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun j(job: Job, message: String, cause: Throwable?) = job.cancel(message, cause)
}
