// Stand-in for an obfuscated BidMachine load-start runnable (gam_dynamic.c): does nothing.
package io.bidmachine.ads.networks.gam_dynamic;

public class c implements Runnable {
    public c(m_2 ad, int kind) {
    }

    @Override
    public void run() {
    }
}
