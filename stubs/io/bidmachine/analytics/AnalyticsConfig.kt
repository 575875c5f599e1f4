// Stand-in for BidMachine's analytics configuration (analytics module, not part of this build): holds nothing.
package io.bidmachine.analytics

class AnalyticsConfig(
    sessionId: String,
    monitors: List<Any?>,
    readers: List<Any?>,
    bpk: String?,
    extras: Any?
)
