// kotlinx-coroutines' Job key under an obfuscated name.
package w5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object j0_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
