// Stand-in for BidMachine's ad-unit callback (SDK ad-unit framework, not part of this build): does nothing.
package io.bidmachine.unified

import io.bidmachine.utils.LoadError

open class UnifiedAdCallback {
    open fun onEngagedClick(params: Map<String, Any?>) {}
    open fun processLoadFail(error: LoadError) {}
}
