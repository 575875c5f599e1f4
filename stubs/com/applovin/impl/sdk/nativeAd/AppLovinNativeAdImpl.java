// Stand-in for AppLovin's native ad (not rebuilt here).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
