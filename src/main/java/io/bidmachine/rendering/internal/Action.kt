package io.bidmachine.rendering.internal

/**
 * One step run on request.
 */
interface Action {
    fun execute()
}
