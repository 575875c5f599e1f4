/*
 * Checks whether an ad placement fits a full-screen request and returns null to accept it or a
 * LoadError whose message gives the reason. With mode 0, a placement flagged as rewarded is
 * rejected first. Otherwise it must carry either an interstitial display placement or some video
 * placement. Any other mode accepts only rewarded placements and ignores the display and video
 * parts.
 */
package io.bidmachine.interstitial

import com.explorestack.protobuf.adcom.Placement

import io.bidmachine.AdPlacementConfig
import io.bidmachine.FullScreenAdRequestParameters
import io.bidmachine.utils.LoadError

/**
 * Request parameters that validate the placement: mode 0 expects an interstitial placement,
 * any other mode expects a rewarded one.
 */
class InterstitialPlacementChecker(
    parameters: AdPlacementConfig<*>,
    val placementMode: Int,
) : FullScreenAdRequestParameters(parameters) {

    override fun checkPlacement(placement: Placement): LoadError? = when (placementMode) {
        0 -> {
            if (placement.reward) {
                LoadError.fromMessage("Rewarded placement used for interstitial placement")
            } else {
                // Classic interstitial validation
                val displayPlacement = placement.display
                val videoPlacement = placement.video
                // Since && binds tighter than ||, a default display with a non-default video still
                // passes, while a non-default display with instl false and a default video fails.
                if (displayPlacement != Placement.DisplayPlacement.getDefaultInstance() && displayPlacement.instl ||
                    videoPlacement != Placement.VideoPlacement.getDefaultInstance()
                ) {
                    null
                } else {
                    LoadError.fromMessage("DisplayPlacement must have 'Instl' parameter - true. Or VideoPlacement must not be a default instance")
                }
            }
        }

        else -> {
            // Rewarded validation
            if (placement.reward) {
                null
            } else {
                LoadError.fromMessage("It's is not rewarded placement. 'Reward' parameter in placement must be true")
            }
        }
    }
}
