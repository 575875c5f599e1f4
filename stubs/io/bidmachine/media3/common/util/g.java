// Stand-in for a BidMachine SDK class (not part of this build): does nothing.
package io.bidmachine.media3.common.util;

public class g {
    public void invoke(Object p0) {
    }
}
