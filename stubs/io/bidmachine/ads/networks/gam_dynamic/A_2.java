// Stand-in for an obfuscated BidMachine waterfall runnable (gam_dynamic.A_2): does nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class A_2 implements Runnable {
    public A_2(C loader, int kind) {
    }

    @Override
    public void run() {
    }
}
