/*
 * Relays Moloco interstitial show events to a Unity show callback by posting a runnable to the
 * given Handler for each event. Clicks, hides and successes use ShowEventRunnable with cases 1, 0
 * and 2. Failures use case 0 of CallbackRunnable, which reports the error's ad unit id.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialShowListener(
    private val handler: Handler,
    private val showCallback: MolocoUnityShowCallback
) : InterstitialAdShowListener {
    override fun onAdClicked(molocoAd: MolocoAd) {
        handler.post(ShowEventRunnable(showCallback, molocoAd, 1))
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        handler.post(ShowEventRunnable(showCallback, molocoAd, 0))
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        handler.post(CallbackRunnable(0, showCallback, molocoAdError))
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        handler.post(ShowEventRunnable(showCallback, molocoAd, 2))
    }
}
