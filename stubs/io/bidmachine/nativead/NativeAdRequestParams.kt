// Stand-in for BidMachine's native ad request parameters (SDK ad-unit framework, not part of this build): holds the request's parameters.
package io.bidmachine.nativead

import io.bidmachine.unified.UnifiedAdRequestParams

class NativeAdRequestParams(@JvmField val adRequestParameters: NativeRequestParameters) : UnifiedAdRequestParams()
