// Stand-in for a BidMachine SDK class (not part of this build): does nothing.
package io.bidmachine;

public class BidMachine {
    public static Object l(boolean p0, io.bidmachine.internal.a_2 p1) {
        return null;
    }
}
