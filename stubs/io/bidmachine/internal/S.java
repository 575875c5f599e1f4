// Stand-in for a BidMachine MRAID interstitial helper (obfuscated internal.S).
package io.bidmachine.internal;

public class S {
}
