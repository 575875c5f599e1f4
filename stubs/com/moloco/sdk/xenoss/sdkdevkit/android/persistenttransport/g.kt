// Stand-in for the Moloco SDK's persistent-transport send (not rebuilt here): sends nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g(request: v4.c, serviceUrl: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = false
}
