// Stand-in for BidMachine's task manager (io.bidmachine.rendering.utils.taskmanager.TaskManager, not part of this build): its handler is the main looper's.
package io.bidmachine.rendering.utils.taskmanager

import android.os.Handler
import android.os.Looper

object TaskManager {
    @JvmStatic
    val handler = Handler(Looper.getMainLooper())
}
