// Stand-in for a BidMachine SDK component name (obfuscated util.p_2).
package io.bidmachine.util;

public class p_2 {
}
