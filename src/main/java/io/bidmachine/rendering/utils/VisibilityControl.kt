package io.bidmachine.rendering.utils

/**
 * An element whose visibility can be locked.
 */
interface VisibilityControl {

    /**
     * A single method covers both states: true to lock, false to unlock.
     */
    fun lockVisibility(locked: Boolean)
}
