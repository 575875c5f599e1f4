package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ActivityElement
import io.bidmachine.rendering.utils.VisibilityControl
import kotlinx.coroutines.CoroutineScope

/**
 * Turns one flag of an element on or off: [kind] 0 its activity, 1 its visibility lock.
 */
internal class ToggleTask(
    private val target: Any,
    scope: CoroutineScope,
    private val value: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // A target that lacks the interface for its kind throws ClassCastException; any other kind
        // does nothing.
        when (kind) {
            0 -> (target as ActivityElement).changeActivity(value)
            1 -> (target as VisibilityControl).lockVisibility(value)
        }
    }
}
