// Stand-in for the Moloco Unity plug-in's ad registry: keeps the loaded ads by ad unit.
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.publisher.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdRegistry {
    public final Map<String, InterstitialAd> placementMap = new HashMap<>();
}
