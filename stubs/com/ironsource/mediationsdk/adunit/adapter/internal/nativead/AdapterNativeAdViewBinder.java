// Stand-in for ironSource's native ad view binder (not rebuilt here).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
