package io.bidmachine.util

/**
 * The outcome of opening a deep link; a successful link counts as handled.
 */
sealed class DeeplinkResult(val isSuccess: Boolean) {

    /**
     * Same value as isSuccess: true only for Success.
     */
    val handled: Boolean get() = isSuccess

    object Success : DeeplinkResult(true)

    object Failure : DeeplinkResult(false)
}
