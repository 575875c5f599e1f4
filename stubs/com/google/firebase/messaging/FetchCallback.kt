// Stand-in for BidMachine's fetch callback holder under firebase-messaging's package (not part of this build): holds the RenderingHost (in c), the scope and dispatcher it is called on, and the error for an empty result.
package com.google.firebase.messaging

import io.bidmachine.rendering.RenderingHost
import io.bidmachine.util.RenderingPayload
import kotlinx.coroutines.CoroutineScope

class FetchCallback(
    host: RenderingHost,
    val scope: CoroutineScope,
    val state: FetchCallbackState,
    val defaultError: RenderingPayload
) : r_2(host)
