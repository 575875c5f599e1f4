// Stand-in for the BidMachine SDK's viewability listener (not rebuilt here).
package io.bidmachine.util.viewabilitytracker;

public class a_2 {
}
