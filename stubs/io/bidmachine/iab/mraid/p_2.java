// Stand-in for the BidMachine MRAID interstitial controller (obfuscated mraid.p_2).
package io.bidmachine.iab.mraid;

public class p_2 {
    public Object d;
    public A_2 e;
    public Object f;
}
