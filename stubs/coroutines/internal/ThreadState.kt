// Replacement for kotlinx.coroutines.internal.ThreadState, whose arrays and index the served library keeps private.
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Old values of the thread-context elements of [context] and the elements that replaced them, side by side. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
