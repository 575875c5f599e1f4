package io.bidmachine.util

import io.bidmachine.Executable

/**
 * Hands the result of opening a URL to whoever waits for it.
 */
object UrlOpenNotifier {

    @JvmStatic
    fun deliver(result: UrlOpenResult, callback: Executable<UrlOpenResult>) {
        // Runs on the caller's thread, with no switch to the main thread.
        callback.execute(result)
    }
}
