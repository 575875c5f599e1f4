// Stand-in for a BidMachine failure holder (obfuscated util.f): its message.
package io.bidmachine.util;

public class f {
    public final Object a;

    public f(Object a) {
        this.a = a;
    }
}
