// Stand-in for the BidMachine SDK's view capture step (not rebuilt here): draws the laid-out view into a bitmap, or null.
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class P_2(extractor: Q_2, private val view: View?, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val view = view ?: return null
        if (view.width <= 0 || view.height <= 0) return null
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
