// Stand-in for BidMachine's VAST event listener interface (IAB renderer, not part of this build).
package io.bidmachine.iab.vast

interface VastEventListener
