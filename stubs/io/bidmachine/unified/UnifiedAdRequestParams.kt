// Stand-in for BidMachine's ad request parameters (SDK ad-unit framework, not part of this build).
package io.bidmachine.unified

open class UnifiedAdRequestParams
