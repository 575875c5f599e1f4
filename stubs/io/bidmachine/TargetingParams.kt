// Stand-in for BidMachine's TargetingParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class TargetingParams
