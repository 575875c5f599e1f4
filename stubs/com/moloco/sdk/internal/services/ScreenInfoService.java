// Stand-in for the Moloco SDK's screen info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class ScreenInfoService {
    public ScreenInfoService(Context context) {
    }
}
