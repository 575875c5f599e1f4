// Stand-in for the Moloco SDK's network info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class NetworkInfoService {
    public NetworkInfoService(Context context) {
    }
}
