// Stand-in for BidMachine's ad error (io.bidmachine.util.AdError, not part of this build); only passed along.
package io.bidmachine.util;

public class AdError {
}
