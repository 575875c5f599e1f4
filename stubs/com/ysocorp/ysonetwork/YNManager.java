// Stand-in for the YSO Network manager: its (obfuscated) show body.
package com.ysocorp.ysonetwork;

import android.app.Activity;

import com.ysocorp.ysonetwork.enums.YNEnumPlacementType;

public class YNManager {
    public static class YNRequest {
    }

    public static void c(YNManager manager, YNRequest request, Activity activity, YNEnumPlacementType type, String key) {
    }
}
