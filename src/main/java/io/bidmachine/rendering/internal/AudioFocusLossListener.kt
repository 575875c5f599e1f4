package io.bidmachine.rendering.internal

/**
 * Told when playback loses audio focus.
 */
interface AudioFocusLossListener {

    /**
     * focusChange is nullable, so implementers must handle a call without a change value.
     */
    fun onAudioFocusLoss(focusChange: Int?)
}
