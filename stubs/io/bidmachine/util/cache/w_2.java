// Stand-in for a BidMachine SDK cache (obfuscated cache.w_2).
package io.bidmachine.util.cache;

public class w_2 {
}
