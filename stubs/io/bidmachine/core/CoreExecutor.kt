// Stand-in for BidMachine's core executor (SDK internal, not part of this build): posts to the main thread.
package io.bidmachine.core

import android.os.Handler
import android.os.Looper

object CoreExecutor {
    @JvmStatic
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
