// Stand-in for the Unity Ads implementation: its (obfuscated) load body does nothing.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsLoadListener listener, String placementId) {
    }
}
