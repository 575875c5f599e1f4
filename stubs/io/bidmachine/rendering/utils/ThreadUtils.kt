// Stand-in for BidMachine's main-thread poster (io.bidmachine.rendering.utils.ThreadUtils, not part of this build): posts to the main looper.
package io.bidmachine.rendering.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
