// Stand-in for the Moloco Unity plug-in's load callback: each call goes to the Unity scene object "MolocoSdk".
package com.moloco.sdk.internal.unity_bridge;

import com.unity3d.player.UnityPlayer;

public class MolocoUnityLoadCallback {
    public void onAdLoadSuccess(String adUnitId) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdLoadSuccess", adUnitId);
    }

    public void onAdLoadFailed(String adUnitId, String error) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdLoadFailed", adUnitId + "," + error);
    }
}
