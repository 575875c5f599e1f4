/*
 * Each call builds a new IO scope whose supervisor job isolates child failures.
 */
package io.bidmachine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private object IoScopeProvider : () -> CoroutineScope {

    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
