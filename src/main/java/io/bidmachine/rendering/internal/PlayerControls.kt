package io.bidmachine.rendering.internal

/**
 * A player that can be started and skipped.
 */
interface PlayerControls {

    /**
     * start and skip report no outcome to the caller.
     */
    fun start()

    fun skip()
}
