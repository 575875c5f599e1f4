// Stand-in for the Unity engine's player (not rebuilt here): it holds the current activity and
// writes each message meant for a scene object to the log under the tag "UnityPlayer".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // The Unity engine calls the named method on that scene object instead of logging it.
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
