// Stand-in for BidMachine's GAM bid info (obfuscated gam_dynamic.n_2): keeps its price and response.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class n_2 {
    public final Waterfall.Result.EstimatedPrice price;
    public final String response;

    public n_2(Waterfall.Result.EstimatedPrice price, String response) {
        this.price = price;
        this.response = response;
    }
}
