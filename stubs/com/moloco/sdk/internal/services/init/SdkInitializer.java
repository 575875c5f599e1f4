// Stand-in for the Moloco SDK's initializer: initializes nothing.
package com.moloco.sdk.internal.services.init;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SdkInitializer {
    public Object initialize(Object appKey, Object mediationInfo, Object listener, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
