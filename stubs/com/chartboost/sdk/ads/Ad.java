// Stand-in for the Chartboost SDK's Ad (not rebuilt here).
package com.chartboost.sdk.ads;

public interface Ad {
}
