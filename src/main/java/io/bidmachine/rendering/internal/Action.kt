package io.bidmachine.rendering.internal

/**
 * A unit of work that can be run or posted as a [Runnable]; running it executes it.
 */
interface Action : Runnable {

    fun execute()

    /**
     * Implementers override execute; run delegates, so posting and direct calls do the same work.
     */
    override fun run() {
        execute()
    }
}
