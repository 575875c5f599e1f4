// Stand-in for the Unity Ads load listener.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
}
