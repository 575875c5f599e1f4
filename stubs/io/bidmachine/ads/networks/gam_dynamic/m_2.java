// Stand-in for BidMachine's GAM internal ad (obfuscated gam_dynamic.m_2): its ad unit, extras and dispatcher.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.i_2;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public Waterfall.Configuration.AdUnit d;
    public final Map<String, Object> g_3 = new HashMap<>();
    public i_2 a = new i_2();

    public m_2(Waterfall.Configuration.AdUnit adUnit) {
        this.d = adUnit;
    }

    public void e(n_2 bidInfo) {
    }

    public void h(Object revenue) {
    }
}
