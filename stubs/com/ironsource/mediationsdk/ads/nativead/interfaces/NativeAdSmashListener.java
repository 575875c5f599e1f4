// Stand-in for ironSource's native ad smash listener (not rebuilt here).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
