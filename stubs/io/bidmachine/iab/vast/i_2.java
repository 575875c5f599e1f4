// Stand-in for BidMachine's obfuscated VAST request class io.bidmachine.iab.vast.i_2 (not part of this build); only passed along.
package io.bidmachine.iab.vast;

public class i_2 {
}
