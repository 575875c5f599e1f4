package io.bidmachine.rendering.model

/**
 * One task of a bucket: the action, the target element id, its value and an optional animation.
 */
class EventTaskParams(
    val action: EventAction,
    val target: String?,
    val value: String?,
    val animation: Any?,
)
