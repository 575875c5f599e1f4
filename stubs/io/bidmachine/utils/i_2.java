// Stand-in for an obfuscated BidMachine dispatcher (utils.i_2).
package io.bidmachine.utils;

public class i_2 {
}
