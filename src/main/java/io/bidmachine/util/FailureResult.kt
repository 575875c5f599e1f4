package io.bidmachine.util

/**
 * A failure described by its message.
 */
class FailureResult(val message: String) {

    /**
     * Prints only the message, so string templates show the failure text alone.
     */
    override fun toString(): String = message
}
