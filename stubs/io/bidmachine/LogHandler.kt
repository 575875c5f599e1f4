// Stand-in for BidMachine's log handler (SDK internal, not part of this build): handles nothing.
package io.bidmachine

class LogHandler(kind: Int)
