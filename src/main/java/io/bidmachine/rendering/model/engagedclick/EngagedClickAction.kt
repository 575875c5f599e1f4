package io.bidmachine.rendering.model.engagedclick

/**
 * What made a click count as engaged; headerValue is the text sent in reports.
 */
enum class EngagedClickAction(val headerValue: String) {
    VISUAL_DIFF("visual_diff");

    /**
     * value is an alias of headerValue and always returns the same string.
     */
    val value: String get() = headerValue
}
