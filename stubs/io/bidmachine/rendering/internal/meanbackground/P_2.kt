// Stand-in for the BidMachine SDK's view capture step (not rebuilt here): hands on to the mean background's own capture.
package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View

class P_2(extractor: Q_2, private val view: View?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = view?.let { ViewCapturer().captureBitmap(it)?.bitmap }
}
