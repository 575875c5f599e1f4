// Stand-in for Google Mobile Ads' interstitial ad: only its response info.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }
}
