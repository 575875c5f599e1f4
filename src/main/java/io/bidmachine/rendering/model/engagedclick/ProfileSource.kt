package io.bidmachine.rendering.model.engagedclick

/**
 * Where a creative profile came from; headerValue is the text sent in reports.
 */
enum class ProfileSource(val headerValue: String) {
    /**
     * headerValue is the lowercase constant name, so NONE sends "none".
     */
    NONE("none"),
    ADM_HINT("adm_hint")
}
