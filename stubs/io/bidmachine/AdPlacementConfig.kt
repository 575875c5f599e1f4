// Stand-in for BidMachine's ad placement configuration (SDK ad-unit framework, not part of this build).
package io.bidmachine

open class AdPlacementConfig<T>
