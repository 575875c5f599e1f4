package io.bidmachine.rendering.internal

/**
 * An element that shows progress: the whole duration, the time left and the speed.
 */
interface ProgressControl {

    /**
     * Times are milliseconds; e.g. duration 30000 and left 12000 means 18 seconds have played.
     */
    fun progress(durationMs: Long, leftMs: Long, speed: Float)
}
