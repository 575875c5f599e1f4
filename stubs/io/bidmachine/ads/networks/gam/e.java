// Stand-in for the BidMachine MRAID interstitial adapter (obfuscated gam.e): its controller and helper.
package io.bidmachine.ads.networks.gam;

public class e {
    public Object c;
    public Object d;
}
