/*
 * Pairs a creative profile with its source; DEFAULT (REGULAR, NONE) is what PlayableDetector
 * returns when nothing matches.
 */
package io.bidmachine.rendering.model.engagedclick

class CreativeProfileInfo(
    val creativeProfile: CreativeProfile,
    val profileSource: ProfileSource
) {

    companion object {
        val DEFAULT: CreativeProfileInfo =
            CreativeProfileInfo(
                CreativeProfile.REGULAR,
                ProfileSource.NONE
            )
    }

}
