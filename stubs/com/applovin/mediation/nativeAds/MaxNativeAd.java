// Stand-in for an AppLovin SDK class (not part of this build): does nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
