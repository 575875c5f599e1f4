// Stand-in for a BidMachine SDK MRAID helper (obfuscated mraid.a0_2).
package io.bidmachine.iab.mraid;

public class a0_2 {
}
