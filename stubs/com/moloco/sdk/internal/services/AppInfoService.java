// Stand-in for the Moloco SDK's app info service: reads nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class AppInfoService implements AppInfoSource {
    public AppInfoService(Context context) {
    }
}
