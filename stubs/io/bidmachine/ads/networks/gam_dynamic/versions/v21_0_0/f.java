// Stand-in for BidMachine's GAM paid-event listener (obfuscated v21_0_0.f): holds its ad.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.m_2;

public class f {
    public m_2 a;
}
