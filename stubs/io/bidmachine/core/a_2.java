// Stand-in for a BidMachine SDK class (its logger, not part of this build): does nothing.
package io.bidmachine.core;

public class a_2 {
    public static void d(String p0) {
    }

    public static void i(Throwable p0) {
    }
}
