// Stand-in for a BidMachine SDK log message holder (obfuscated c).
package io.bidmachine;

public class c {
    public c(int kind, Object value) {
    }
}
