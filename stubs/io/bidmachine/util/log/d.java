// Stand-in for the BidMachine SDK's logger (not rebuilt here): logs nothing.
package io.bidmachine.util.log;

public class d {
    public void b(Object tag, Object message) {
    }
}
