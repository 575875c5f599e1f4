// Stand-in for a BidMachine SDK install referrer reader (obfuscated q0_2): does nothing.
package io.bidmachine;

public class q0_2 implements Runnable {
    public q0_2(Object listener, int responseCode) {
    }

    @Override
    public void run() {
    }
}
