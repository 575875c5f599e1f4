// Stand-in for a BidMachine SDK state holder (obfuscated state.c).
package io.bidmachine.rendering.internal.state;

public class c {
    public c(f state, Object value) {
    }
}
