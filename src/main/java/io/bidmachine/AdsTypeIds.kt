/*
 * Maps each ad type to a fixed integer id from 0 to 3.
 */
package io.bidmachine

internal inline val AdsType.adsTypeId: Int
    get() = when (this) {
        AdsType.Banner -> 0
        AdsType.Interstitial -> 1
        AdsType.Rewarded -> 2
        AdsType.Native -> 3
    }
