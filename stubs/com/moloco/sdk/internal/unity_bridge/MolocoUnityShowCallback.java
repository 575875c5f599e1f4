// Stand-in for the Moloco Unity plug-in's show callback: each call goes to the Unity scene object "MolocoSdk".
package com.moloco.sdk.internal.unity_bridge;

import com.unity3d.player.UnityPlayer;

public class MolocoUnityShowCallback {
    public void onAdShowSuccess(String adUnitId) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdShowSuccess", adUnitId);
    }

    public void onAdShowFailed(String adUnitId, String error) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdShowFailed", adUnitId + "," + error);
    }

    public void onAdClicked(String adUnitId) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdClicked", adUnitId);
    }

    public void onAdHidden(String adUnitId) {
        UnityPlayer.UnitySendMessage("MolocoSdk", "onAdHidden", adUnitId);
    }
}
