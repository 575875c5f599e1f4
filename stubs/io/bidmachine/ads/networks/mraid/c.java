// Stand-in for the BidMachine MRAID ad parameters (obfuscated mraid.c): the values copied into the view builder.
package io.bidmachine.ads.networks.mraid;

public class c {
    public Object e, g, h, i, j, k, l, m, n, o, p;

    public Object U(Object listener) {
        return null;
    }
}
