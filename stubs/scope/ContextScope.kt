// Replacement for kotlinx-coroutines' internal ContextScope: a scope over the given context.
package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * toString is Object's here; kotlinx-coroutines' ContextScope prints
 * "CoroutineScope(coroutineContext=...)".
 */
class ContextScope(@JvmField val scopeContext: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = scopeContext
}
