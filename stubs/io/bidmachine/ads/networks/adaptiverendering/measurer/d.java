// Stand-in for BidMachine's OMID measurer (obfuscated measurer.d): holds its ad session; logs nothing.
package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;

public class d {
    public AdSession f;

    public void e(String event) {
    }
}
