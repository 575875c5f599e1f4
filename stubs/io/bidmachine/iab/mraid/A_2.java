// Stand-in for the BidMachine MRAID view (obfuscated mraid.A_2): loading does nothing here.
package io.bidmachine.iab.mraid;

import android.content.Context;

public class A_2 {
    public A_2(Context context, MraidView.Builder builder) {
    }

    public void p(String adMarkup) {
    }
}
