// Stand-in for BidMachine's CustomParams (an SDK parameter class, not part of this build): holds nothing.
package io.bidmachine

class CustomParams
