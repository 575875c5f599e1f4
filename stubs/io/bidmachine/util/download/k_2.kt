// Stand-in for a BidMachine SDK download job (not rebuilt here): does nothing.
package io.bidmachine.util.download

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k_2(owner: Any?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
