// Stand-in for BidMachine's full-screen request parameters base (SDK ad-unit framework, not part of this build): accepts every placement.
package io.bidmachine

import com.explorestack.protobuf.adcom.Placement
import io.bidmachine.utils.LoadError

abstract class FullScreenAdRequestParameters(parameters: AdPlacementConfig<*>) {
    open fun checkPlacement(placement: Placement): LoadError? = null
}
