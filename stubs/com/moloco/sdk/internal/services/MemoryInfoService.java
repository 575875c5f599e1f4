// Stand-in for the Moloco SDK's memory info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class MemoryInfoService {
    public MemoryInfoService(Context context) {
    }
}
