// Stand-in for the Moloco SDK's persistent-transport byte send (not rebuilt here): sends nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(
    request: v4.c,
    serviceUrl: String,
    contentType: String,
    data: ByteArray,
    config: I4.h,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = false
}
