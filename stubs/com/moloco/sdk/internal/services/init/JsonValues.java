// Stand-in for the Moloco SDK's init service (obfuscated name): keeps its cache; initializes nothing.
package com.moloco.sdk.internal.services.init;

import kotlinx.coroutines.CoroutineScope;

public class JsonValues {
    public final SdkInitCache cache;

    public JsonValues(InitApiService api, SdkInitCache cache, CoroutineScope scope) {
        this.cache = cache;
    }
}
