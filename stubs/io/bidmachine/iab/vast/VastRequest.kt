// Stand-in for BidMachine's VAST request (IAB renderer, not part of this build): sends nothing.
package io.bidmachine.iab.vast

open class VastRequest {
    open fun reportStatus(status: VastRequestStatus) {}
    open fun trackEvent(event: VastProgressEvent) {}
}
