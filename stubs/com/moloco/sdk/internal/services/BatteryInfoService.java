// Stand-in for the Moloco SDK's battery info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class BatteryInfoService {
    public BatteryInfoService(Context context) {
    }
}
