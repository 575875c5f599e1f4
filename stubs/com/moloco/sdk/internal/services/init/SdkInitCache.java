// Stand-in for the Moloco SDK's init response cache (keeps the preferences it is given).
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

public class SdkInitCache {
    public final SharedPreferences preferences;

    public SdkInitCache(SharedPreferences preferences, CoroutineDispatcher dispatcher) {
        this.preferences = preferences;
    }
}
