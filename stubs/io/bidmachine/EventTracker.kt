// Stand-in for BidMachine's EventTracker (SDK internal, not part of this build): tracks nothing.
package io.bidmachine

class EventTracker(kind: Int)
