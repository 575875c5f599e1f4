// Stand-in for BidMachine's network adapter base (SDK ad-unit framework, not part of this build): loads nothing.
package io.bidmachine.unified

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit

abstract class UnifiedNetworkAdapter {
    abstract fun loadAd(
        contextProvider: ContextProvider,
        callback: UnifiedAdCallback,
        adRequestParams: UnifiedAdRequestParams,
        unifiedMediationParams: UnifiedMediationParams,
        networkAdUnit: NetworkAdUnit
    )
}
