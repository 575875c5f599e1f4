package com.moloco.sdk.internal.unity_bridge.internal

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd

// Reports one show event of the ad to the Unity show callback when run: 0 hidden, 1 clicked, 2 shown.
internal class ShowEventRunnable(
    private val callback: MolocoUnityShowCallback,
    private val molocoAd: MolocoAd,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Any kind other than 0 or 1 reports a successful show, not just 2.
        when (kind) {
            0 -> callback.onAdHidden(molocoAd.adUnitId)
            1 -> callback.onAdClicked(molocoAd.adUnitId)
            else -> callback.onAdShowSuccess(molocoAd.adUnitId)
        }
    }
}
