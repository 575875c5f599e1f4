// Stand-in for Unity Ads' store API (the Unity Ads SDK is not part of this build): does nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(int operationId, String result) {
    }
}
