// Stand-in for BidMachine's context provider (SDK ad-unit framework, not part of this build).
package io.bidmachine

open class ContextProvider
