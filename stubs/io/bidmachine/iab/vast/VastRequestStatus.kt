// Stand-in for BidMachine's VAST request status enum (IAB renderer, not part of this build).
package io.bidmachine.iab.vast

enum class VastRequestStatus {
    COMPANION_EXPIRED,
}
