// Stand-in for BidMachine's GAM load callback (obfuscated gam v21_0_0.h): its listener and ad.
package io.bidmachine.ads.networks.gam.versions.v21_0_0;

public class h {
    public Object c;
    public Object d;
}
