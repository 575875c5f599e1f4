// Stand-in for the AppLovin ad interface.
package com.applovin.sdk;

public interface AppLovinAd {
}
