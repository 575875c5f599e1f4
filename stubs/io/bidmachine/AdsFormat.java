// Stand-in for BidMachine's ad format.
package io.bidmachine;

public enum AdsFormat {
    Interstitial
}
