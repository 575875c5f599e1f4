// Stand-in for the Moloco SDK's init service (obfuscated name): initializes nothing.
package com.moloco.sdk.internal.services.init;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class FailureResult {
    public Object initialize(Object appKey, Object mediationInfo, Object listener, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
