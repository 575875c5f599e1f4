// Stand-in for the obfuscated full-screen ad listener merged as com.moloco.sdk.acm.services.f (not part of this build): every callback does nothing; it also holds the app context.
package com.moloco.sdk.acm.services;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.rendering.model.EventDetails;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.AdError;
import io.bidmachine.util.EventPayload;

public class f {
    public android.content.Context c;

    public void i(FullScreenAd ad) {
    }

    public void t(FullScreenAd ad) {
    }

    public void f(FullScreenAd ad) {
    }

    public void j(FullScreenAd ad) {
    }

    public void onAdLoaded(FullScreenAd ad) {
    }

    public void g(FullScreenAd ad) {
    }

    public void y(FullScreenAd ad, AdError error) {
    }

    public void h(FullScreenAd ad, AdError error) {
    }

    public void n(FullScreenAd ad, EventPayload payload, EventDetails details) {
    }

    public void l(FullScreenAd ad, PrivacySheetParams params) {
    }

    public void q(FullScreenAd ad, BrokenCreativeEvent event) {
    }
}
