// Replacement for kotlinx.coroutines' Job.cancel(message, cause) as the repo calls it (renamed), handing the work on to the served library.
package w5

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object F {
    @JvmStatic
    fun j(job: Job, message: String, cause: Throwable?) = job.cancel(message, cause)
}
