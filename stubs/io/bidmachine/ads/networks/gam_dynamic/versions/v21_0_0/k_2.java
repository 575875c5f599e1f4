// Stand-in for BidMachine's GAM value helpers (obfuscated v21_0_0.k_2): no revenue, an empty price.
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import com.google.android.gms.ads.AdValue;

import io.bidmachine.protobuf.Waterfall;

public class k_2 {
    public static Object b(AdValue value) {
        return null;
    }

    public static Waterfall.Result.EstimatedPrice c(String[] fieldPath, Object ad) {
        return new Waterfall.Result.EstimatedPrice();
    }
}
