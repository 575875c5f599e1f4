// Stand-in for BidMachine's a GAM ad (obfuscated v21_0_0.d).
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.m_2;
import io.bidmachine.protobuf.Waterfall;

public class d extends m_2 {
    public d(Waterfall.Configuration.AdUnit adUnit) {
        super(adUnit);
    }
}
