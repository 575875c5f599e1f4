// Stand-in for AppLovin's fullscreen ad view observer (not rebuilt here).
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
