// Stand-in for BidMachine's obfuscated redirect listener (io.bidmachine.media3.exoplayer.mediacodec.h, not part of this build): follows each redirect hop until the web processor can open its target; as the bundled Coil check, a request accepts no bitmap config; it also holds media3 outputs (d_3).
package io.bidmachine.media3.exoplayer.mediacodec

import android.content.Context
import android.graphics.Bitmap
import http.HttpResponse
import io.bidmachine.rendering.internal.deeplinkprocessor.WebDeepLinkProcessor
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkDispatcher
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.network.HttpMethod
import io.bidmachine.util.network.HttpResponseListener
import io.bidmachine.util.network.NetworkRequest
import io.bidmachine.util.network.RedirectMode
import io.bidmachine.util.parseUriOrNull

class h(
    private val context: Context,
    private val processor: WebDeepLinkProcessor,
    private val callback: DeeplinkCallback,
) : HttpResponseListener {

    @JvmField
    var d_3: Any? = null

    override fun onResponse(response: HttpResponse?) {
        val location = response?.takeIf { it.code in 300..399 }?.headers?.get("Location")?.firstOrNull()?.parseUriOrNull()
        when {
            location == null -> DeeplinkDispatcher.dispatch(DeeplinkResult.Failure, callback)
            processor.canHandle(location) -> processor.handle(context, location, callback)
            else -> NetworkRequest(
                location.toString(), HttpMethod.Get, HashMap(), HashMap(), RedirectMode.Manual, null, null, null, null, this
            ).execute(NetworkRequest.taskManager)
        }
    }

    companion object {
        @JvmStatic
        fun I(request: s.h, config: Bitmap.Config): Boolean = false
    }
}
