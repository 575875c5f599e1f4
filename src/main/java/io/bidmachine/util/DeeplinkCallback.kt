package io.bidmachine.util

/**
 * Receives the result of opening a deep link.
 */
fun interface DeeplinkCallback {

    /**
     * Called with the outcome of one deep-link attempt; Success means it was handled.
     */
    fun execute(input: DeeplinkResult)
}
