// Stand-in for BidMachine's a GAM rewarded ad (obfuscated v21_0_0.j_2).
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.m_2;
import io.bidmachine.protobuf.Waterfall;

public class j_2 extends m_2 {
    public j_2(Waterfall.Configuration.AdUnit adUnit) {
        super(adUnit);
    }
}
