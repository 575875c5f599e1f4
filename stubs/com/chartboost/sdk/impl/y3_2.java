// Stand-in for a Chartboost SDK start helper (obfuscated impl.y3_2).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;

public class y3_2 {
    public static void a(y3_2 helper, String appId, String signature, StartCallback callback, ChartboostError error) {
    }
}
