// Stand-in for BidMachine's IAB logger (SDK internal, not part of this build): writes each message to the Android log under the tag given.
package io.bidmachine.iab.mraid

import android.util.Log

class MraidLogger(private val name: String) {

    fun debug(tag: String?, messageBuilder: () -> Any?) {
        Log.d(tag ?: name, messageBuilder().toString())
    }

    fun info(tag: String?, messageBuilder: () -> Any?) {
        Log.i(tag ?: name, messageBuilder().toString())
    }

    fun error(tag: String?, messageBuilder: () -> Any?) {
        Log.e(tag ?: name, messageBuilder().toString())
    }

    fun log(level: Int, tag: String?, throwable: Throwable? = null) {
        Log.println(level, tag ?: name, Log.getStackTraceString(throwable))
    }
}
