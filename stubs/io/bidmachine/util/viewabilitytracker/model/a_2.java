// Stand-in for a BidMachine SDK viewability event (obfuscated model.a_2).
package io.bidmachine.util.viewabilitytracker.model;

public class a_2 {
}
