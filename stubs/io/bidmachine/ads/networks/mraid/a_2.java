// Stand-in for the BidMachine MRAID banner adapter (obfuscated mraid.a_2): its view and listener.
package io.bidmachine.ads.networks.mraid;

import io.bidmachine.iab.mraid.A_2;

public class a_2 {
    public A_2 b;
    public Object c;
}
