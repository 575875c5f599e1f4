package io.bidmachine.util

/**
 * Receives a result, or the error that stopped it.
 */
interface ResultCallback<T> {

    fun onResult(details: T)

    /**
     * Receives the throwable that ended the work without a result.
     */
    fun onError(error: Throwable)
}
