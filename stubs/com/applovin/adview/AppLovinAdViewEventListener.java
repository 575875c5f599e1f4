// Stand-in for AppLovin's ad view event listener (not rebuilt here).
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
