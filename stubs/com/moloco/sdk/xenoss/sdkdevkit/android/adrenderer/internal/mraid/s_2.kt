// Stand-in for a Moloco SDK MRAID skip/close coroutine body (obfuscated mraid.s_2): does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class s_2(val controller: v_2, val reason: w_2, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
