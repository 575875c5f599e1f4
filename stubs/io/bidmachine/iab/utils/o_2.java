// Stand-in for a BidMachine SDK IAB callback (obfuscated iab.utils.o_2).
package io.bidmachine.iab.utils;

public class o_2 {
}
