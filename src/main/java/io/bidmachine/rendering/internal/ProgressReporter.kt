package io.bidmachine.rendering.internal

/**
 * Told when playback loses audio focus.
 */
interface ProgressReporter {

    fun onAudioFocusLoss(integer: Int?)
}
