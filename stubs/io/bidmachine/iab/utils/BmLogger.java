// Stand-in for BidMachine's IAB logger (io.bidmachine.iab.utils.BmLogger, not part of this build): it logs nothing.
package io.bidmachine.iab.utils;

public class BmLogger {
    public static void d(String tag, String message, int level) {
    }
}
