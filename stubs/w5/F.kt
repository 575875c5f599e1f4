// Replacement for kotlinx-coroutines' withContext called with an explicit continuation, as the repo calls it (renamed),
// handing the work on to the served library.
package w5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object F {
    @JvmStatic
    fun O(block: suspend CoroutineScope.() -> Any?, context: CoroutineContext, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)
}
