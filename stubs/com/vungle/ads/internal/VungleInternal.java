// Stand-in for Vungle's internal entry: its (obfuscated) bid-token body does nothing.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import Y4.k_2;

public class VungleInternal {
    public static void a(BidTokenCallback callback, k_2 value) {
    }
}
