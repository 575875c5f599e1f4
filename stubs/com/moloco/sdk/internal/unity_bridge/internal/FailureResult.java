// Stand-in for the Moloco Unity plug-in's ad registry (obfuscated name): keeps the loaded ads by ad unit.
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.publisher.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class FailureResult {
    public final Map<String, InterstitialAd> placementMap = new HashMap<>();
}
