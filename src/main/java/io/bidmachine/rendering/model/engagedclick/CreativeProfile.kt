package io.bidmachine.rendering.model.engagedclick

/**
 * What kind of creative an ad is; headerValue is the text sent in reports.
 */
enum class CreativeProfile(val headerValue: String) {
    /**
     * Each headerValue is the constant name in lowercase.
     */
    REGULAR("regular"),
    LIKELY_PLAYABLE("likely_playable"),
    INTERACTIVE_HTML("interactive_html"),
    PLAYABLE("playable")
}
