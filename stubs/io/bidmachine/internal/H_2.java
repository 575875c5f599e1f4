// Stand-in for a BidMachine log message holder (obfuscated internal.H_2).
package io.bidmachine.internal;

public class H_2 {
    public H_2(Object value, Object source, int kind) {
    }
}
