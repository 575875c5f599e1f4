// Replacement for kotlinx.coroutines' scope helpers under their obfuscated names (coroutines.CoroutineScopes): hands on to CoroutineScope() and Job().
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineScopes {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun newJob(): Job = Job()
}
