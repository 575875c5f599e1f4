/*
 * Carries the result of an engaged-click evaluation: the action, the profile and its source,
 * optional scores and the interaction length in milliseconds.
 */
package io.bidmachine.rendering.model.engagedclick

class EngagedClickInfo(
    val engagedClickAction: EngagedClickAction,
    val profile: CreativeProfile,
    val source: ProfileSource,
    val diffScore: Double?,
    val ambientDiff: Double?,
    val interactionDurationMs: Long
) {

    /**
     * Prints each field as name - value, separated by commas; null scores print as null.
     */
    override fun toString(): String {
        return "engagedClickAction - $engagedClickAction" +
                ", profile - $profile" +
                ", source - $source" +
                ", diffScore - $diffScore" +
                ", ambientDiff - $ambientDiff" +
                ", interactionDurationMs - $interactionDurationMs"
    }
}
