package io.bidmachine.util

import io.bidmachine.Executable

/**
 * Hands the result of opening a URL to whoever waits for it.
 */
object q_2 {

    @JvmStatic
    fun b(result: UrlOpenResult, callback: Executable<UrlOpenResult>) {
        callback.execute(result)
    }
}
