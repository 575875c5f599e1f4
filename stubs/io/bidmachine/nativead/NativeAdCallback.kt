// Stand-in for BidMachine's native ad callback (SDK ad-unit framework, not part of this build): holds its ad and process callback, does nothing.
package io.bidmachine.nativead

import io.bidmachine.core.VisibilitySource
import io.bidmachine.unified.UnifiedAdCallback

open class NativeAdCallback(
    @JvmField val nativeAd: NativeAd,
    @JvmField val adProcessCallback: Any?
) : UnifiedAdCallback() {
    open fun setVisibilitySource(source: VisibilitySource) {}
}
