package io.bidmachine.rendering.internal

/**
 * An element whose playback can be paused and played.
 */
interface PlaybackControl {

    /**
     * Neither call returns a result, so the caller cannot tell whether the state changed.
     */
    fun play()

    fun pause()
}
