// Stand-in for AppLovin's ad view display error code (not rebuilt here).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
