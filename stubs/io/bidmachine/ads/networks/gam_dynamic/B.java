// Stand-in for BidMachine's GAM waterfall load listener (obfuscated gam_dynamic.B): does nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.utils.a_2;

public class B {
    public B(C loader) {
    }

    public void a(m_2 ad, a_2 error) {
    }

    public void b(m_2 ad, n_2 bidInfo) {
    }
}
