package com.moloco.sdk.internal.unity_bridge.internal

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback

// Reports a load success for the ad unit to the Unity load callback when run; [kind] 1 is the interstitial.
internal class LoadSuccessRunnable(
    private val callback: MolocoUnityLoadCallback,
    private val adUnitId: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        // The call is the same for every kind.
        callback.onAdLoadSuccess(adUnitId)
    }
}
