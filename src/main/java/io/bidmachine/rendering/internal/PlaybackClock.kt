package io.bidmachine.rendering.internal

/**
 * Told when playback gains audio focus.
 */
interface PlaybackClock {

    fun onAudioFocusGain(integer: Int?)
}
