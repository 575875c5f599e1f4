// Stand-in for BidMachine's UI-thread runner (io.bidmachine.rendering.utils.UiThreadUtils, not part of this build): runs on the main looper.
package io.bidmachine.rendering.utils

import android.os.Handler
import android.os.Looper

object UiThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }
}
