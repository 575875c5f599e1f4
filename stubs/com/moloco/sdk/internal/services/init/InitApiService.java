// Stand-in for the Moloco SDK's init API service: requests nothing.
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.services.NetworkStorage;
import com.moloco.sdk.internal.services.ViewRunnable;

public class InitApiService {
    public InitApiService(NetworkStorage appInfo, ViewRunnable deviceInfo, Object userTracker, v4.c httpClient) {
    }
}
