// Stand-in for a BidMachine SDK class (not part of this build): does nothing.
package io.bidmachine.internal;

public class a_2 {
}
