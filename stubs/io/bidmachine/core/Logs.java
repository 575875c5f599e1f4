// Stand-in for BidMachine's core log (not part of this build): it logs nothing.
package io.bidmachine.core;

public class Logs {
    public static void log(Throwable throwable) {
    }
}
