// Stand-in for the BidMachine SDK's obfuscated logger (logging.Logger): it does nothing.
package logging

object Logger {
    @JvmStatic
    fun log(tag: Any?, message: String, isError: Boolean) {
    }

    @JvmStatic
    fun logError(error: Throwable) {
    }
}
