// Stand-in for BidMachine's obfuscated logger (logging.Logger; the SDK's logger is not part of this build): writes to android.util.Log under the tag "BidMachine" when enabled.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    fun log(caller: Any?, message: String, isError: Boolean) {
        Log.println(if (isError) Log.ERROR else Log.DEBUG, "BidMachine", "$caller: $message")
    }

    @JvmStatic
    fun logError(error: Throwable) {
    }
}
