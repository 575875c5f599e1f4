// Stand-in for a BidMachine adaptive-rendering listener wrapper (obfuscated adaptiverendering.c).
package io.bidmachine.ads.networks.adaptiverendering;

public class c {
    public c(Object listener, int kind) {
    }
}
