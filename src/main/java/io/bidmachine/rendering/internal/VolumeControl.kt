package io.bidmachine.rendering.internal

/**
 * An element whose sound can be muted; a null volume leaves the level to the element.
 */
interface VolumeControl {

    /**
     * volume is an Int, not a fraction; no range is enforced here.
     */
    fun mute(volume: Int?)
}
