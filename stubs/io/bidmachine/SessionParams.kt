// Stand-in for BidMachine's SessionParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class SessionParams
