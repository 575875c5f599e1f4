// Stand-in for the Moloco SDK's init service: keeps its cache; initializes nothing.
package com.moloco.sdk.internal.services.init;

import kotlinx.coroutines.CoroutineScope;

public class InitService {
    public final SdkInitCache cache;

    public InitService(InitApiService api, SdkInitCache cache, CoroutineScope scope) {
        this.cache = cache;
    }

    public Object initWithMediation(Object appKey, Object mediationInfo, Object listener, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object initMetrics(Object config, Object listener, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
