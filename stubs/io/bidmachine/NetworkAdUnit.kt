// Stand-in for BidMachine's network ad unit (SDK ad-unit framework, not part of this build).
package io.bidmachine

open class NetworkAdUnit
