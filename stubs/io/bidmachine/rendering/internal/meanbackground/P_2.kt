// Stand-in for the BidMachine SDK's view capture step (not rebuilt here): captures nothing.
package io.bidmachine.rendering.internal.meanbackground

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class P_2(extractor: Q_2, view: View?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
