// Stand-in for a BidMachine init listener (obfuscated W0_2): holds the context it was given.
package io.bidmachine;

public class W0_2 {
    public final Object a;

    public W0_2(Object context) {
        this.a = context;
    }
}
