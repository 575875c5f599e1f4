package io.bidmachine.rendering.internal

/**
 * Told when playback gains audio focus.
 */
interface AudioFocusGainListener {

    /**
     * focusChange is nullable, so implementers must handle a call without a change value.
     */
    fun onAudioFocusGain(focusChange: Int?)
}
