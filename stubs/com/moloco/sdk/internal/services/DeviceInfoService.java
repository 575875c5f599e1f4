// Stand-in for the Moloco SDK's device info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class DeviceInfoService implements DeviceInfoSource {
    public DeviceInfoService(Context context) {
    }
}
