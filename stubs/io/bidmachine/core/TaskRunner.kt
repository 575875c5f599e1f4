// Stand-in for BidMachine's task runner (SDK internal, not part of this build): runs what it is given, at once on the calling thread, and posts to the main thread.
package io.bidmachine.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.bidmachine.Executable

object TaskRunner {

    @JvmStatic
    fun execute(context: Context?, task: Executable<Context>) {
        if (context != null) task.execute(context)
    }

    @JvmStatic
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
