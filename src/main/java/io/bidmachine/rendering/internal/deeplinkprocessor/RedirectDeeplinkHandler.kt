/*
 * Resolves the outcome of a bmlink click: as an HTTP response listener it turns a fetched response
 * into a launch of its Location target, and as a deeplink callback it reacts to the result of a
 * launch. On success it prefetches the primaryTrackingUrl query value of baseUri and passes the
 * success on to the wrapped callback. On failure it tries the URL-encoded fallbackUrl query value
 * of baseUri, or else passes Failure on. onResponse builds a fresh handler over the same baseUri
 * and callback, so the outcome of following a redirect comes back through execute.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.net.Uri
import io.bidmachine.rendering.utils.DeepLinkRouter
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkDispatcher
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.UrlDecoder
import io.bidmachine.util.network.HttpResponseListener
import io.bidmachine.util.parseUriOrNull
import http.HttpResponse

class RedirectDeeplinkHandler(
    context: Context,
    private val baseUri: Uri,
    private val callback: DeeplinkCallback,
) : HttpResponseListener,
    DeeplinkCallback {

    private val appContext = context.applicationContext

    /**
     * Both branches end by dispatching to the wrapped callback, except when a fallback URI parses,
     * in which case the outcome is left to the launch call and the object built from baseUri and
     * callback.
     */
    override fun execute(result: DeeplinkResult) {
        if (result.isSuccess) {
            DeepLinkRouter.prefetchUrl(baseUri.getQueryParameter("primaryTrackingUrl"))
            DeeplinkDispatcher.dispatch(data = result, callback = callback)
        } else {
            val rawUri = baseUri.getQueryParameter("fallbackUrl")
            if (rawUri.isNullOrEmpty()) {
                DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
                return
            }

            // A decoding or parsing error inside runCatching leaves fallbackUri null, so a
            // malformed fallback becomes a plain Failure instead of an exception.
            var fallbackUri: Uri? = null
            runCatching {
                fallbackUri = Uri.parse(UrlDecoder.decode(rawUri))
            }
            if (fallbackUri == null) {
                DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = callback)
                return
            }
            DeepLinkRouter.launchUri(
                context = appContext,
                uri = requireNotNull(fallbackUri),
                deeplinkCallback = io.bidmachine.media3.exoplayer.source.chunk.c(baseUri, callback),
            )
        }
    }

    override fun onResponse(response: HttpResponse?) {
        if (response == null) {
            DeeplinkDispatcher.dispatch(DeeplinkResult.Failure, callback)
            return
        }

        val statusCode = response.code

        // A 204 response carries no Location to follow, so it fails straight to the original
        // callback and skips the fallback.
        if (statusCode == 204) {
            DeeplinkDispatcher.dispatch(DeeplinkResult.Failure, callback)
            return
        }

        // Failures below go through this new handler rather than callback, so its execute still
        // gets to try fallbackUrl.
        val resultHandler = RedirectDeeplinkHandler(appContext, baseUri, callback)

        // Any other code, including 2xx and 3xx, goes to the Location branch; e.g. a 302 with a
        // Location header launches that URI, while a 200 without one ends up on the fallback path.
        val failHandlerCondition = statusCode in 400..599
        if (failHandlerCondition) {
            // The request failed: report failure so that the fallback URL is tried.
            DeeplinkDispatcher.dispatch(DeeplinkResult.Failure, resultHandler)
        } else {
            // Follow the Location header if it exists.
            val locationUri = response.headers?.get("Location")?.firstOrNull()?.parseUriOrNull()

            if (locationUri == null) {
                DeeplinkDispatcher.dispatch(data = DeeplinkResult.Failure, callback = resultHandler)
            } else {
                DeepLinkRouter.launchUri(
                    context = appContext,
                    uri = requireNotNull(locationUri),
                    deeplinkCallback = resultHandler,
                )
            }
        }
    }
}
