package io.bidmachine.util

/**
 * Hands a deep-link result to its callback, if there is one.
 */
object DeeplinkDispatcher {

    @JvmStatic
    fun dispatch(data: DeeplinkResult, callback: DeeplinkCallback?) {
        // A null callback drops the result; nothing is thrown or queued.
        callback?.execute(data)
    }
}
