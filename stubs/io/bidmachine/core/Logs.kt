// Stand-in for BidMachine's log facade (SDK internal, not part of this build): writes to the Android log under the tag "BidMachine".
package io.bidmachine.core

import android.util.Log

object Logs {

    @JvmField
    var handler: Any? = null

    @JvmField
    val defaultConfig: Any? = null

    @JvmField
    val logger = Logger()

    @JvmStatic
    fun configure(config: Any?) {
    }

    @JvmStatic
    fun d(message: String) {
        Log.d("BidMachine", message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w("BidMachine", throwable)
    }

    class Logger {
        fun log(tag: String, messageBuilder: () -> Any?) {
            Log.d(tag, messageBuilder().toString())
        }
    }

    object ErrorReporter {
        @JvmStatic
        fun report(source: Any?, throwable: Throwable) {
        }
    }
}
