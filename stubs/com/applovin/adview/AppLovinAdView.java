// Stand-in for AppLovin's ad view (not rebuilt here).
package com.applovin.adview;

public class AppLovinAdView {
}
