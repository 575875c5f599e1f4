// Stand-in for BidMachine's a GAM interstitial ad (obfuscated v21_0_0.g).
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.m_2;
import io.bidmachine.protobuf.Waterfall;

public class g extends m_2 {
    public g(Waterfall.Configuration.AdUnit adUnit) {
        super(adUnit);
    }
}
