/*
 * Forwards Moloco interstitial load results to a Unity load callback by posting runnables to the
 * given Handler. On success it stores the InterstitialAd in the registry's placementMap under
 * adUnitId before posting, so the ad can be looked up when the callback runs. On failure nothing
 * is stored.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.google.firebase.messaging.h
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialLoadListener(
    private val registry: InterstitialAdRegistry,
    private val adUnitId: String,
    private val interstitialAd: InterstitialAd,
    private val handler: Handler,
    private val loadCallback: MolocoUnityLoadCallback
) : AdLoad.Listener {
    override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
        handler.post(h(loadCallback, adUnitId, molocoAdError, 22))
    }

    override fun onAdLoadSuccess(molocoAd: MolocoAd) {
        registry.placementMap.put(adUnitId, interstitialAd)
        handler.post(LoadSuccessRunnable(loadCallback, adUnitId, 1))
    }
}
