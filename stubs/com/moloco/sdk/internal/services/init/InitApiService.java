// Stand-in for the Moloco SDK's init API service: requests nothing.
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.services.AppInfoSource;
import com.moloco.sdk.internal.services.DeviceInfoSource;

public class InitApiService {
    public InitApiService(AppInfoSource appInfo, DeviceInfoSource deviceInfo, Object userTracker, v4.c httpClient) {
    }
}
