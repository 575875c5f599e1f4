// Replacement for kotlinx-coroutines' withContext called with an explicit continuation.
package dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object Tasks {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runOn(block: Any, context: CoroutineContext, continuation: Continuation<*>?): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
