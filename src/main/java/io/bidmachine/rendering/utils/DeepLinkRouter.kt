/*
 * Routes a URI to the first processor that accepts it. The order is the scheme processor, then the
 * web processor, then a default SchemeDeeplinkProcessor. If none accepts it, the URI goes to a
 * plain intent launch. The first two processors share one MraidNativeFeatureUrlParser, and the
 * first also shares the intent launcher used for that last launch. prefetchUrl is separate: it
 * sends a GET for a decoded URL and reports nothing back.
 */
package io.bidmachine.rendering.utils

import android.content.Context
import android.net.Uri
import io.bidmachine.UserAgentManager
import io.bidmachine.media3.exoplayer.hls.IntentLauncher
import io.bidmachine.media3.exoplayer.trackselection.WebIntentLauncher
import io.bidmachine.rendering.RenderingEnvironment
import io.bidmachine.rendering.internal.deeplinkprocessor.DeepLinkHandler
import io.bidmachine.rendering.internal.deeplinkprocessor.SchemeDeeplinkProcessor
import io.bidmachine.rendering.internal.deeplinkprocessor.WebDeepLinkProcessor
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.UrlDecoder
import io.bidmachine.util.UrlLaunchCallback
import io.bidmachine.util.parseUri
import mraidparser.MraidNativeFeatureUrlParser

internal object DeepLinkRouter {

    private val intentLauncher = IntentLauncher()

    private val schemeProcessor: SchemeDeeplinkProcessor

    private val webProcessor: WebDeepLinkProcessor

    private val processors: List<DeepLinkHandler>

    init {
        val urlParser = MraidNativeFeatureUrlParser()
        schemeProcessor = SchemeDeeplinkProcessor(
            mraidNativeFeatureUrlParser = urlParser,
            intentLauncher = intentLauncher
        )
        webProcessor = WebDeepLinkProcessor(
            urlParser = urlParser,
            intentLauncher = WebIntentLauncher(),
        )
        // The order matters because find stops at the first processor whose canHandle returns
        // true.
        processors = listOf(
            schemeProcessor,
            webProcessor,
            SchemeDeeplinkProcessor() // fallback
        )
    }

    fun launchUri(
        context: Context,
        uri: Uri,
        deeplinkCallback: DeeplinkCallback?
    ) {
        processors.find { it.canHandle(uri) }
            ?.let {
                // The return skips the direct intent launch below once a processor has handled the
                // URI.
                it.handle(context, uri, deeplinkCallback)
                return
            }

        intentLauncher.launch(
            context = context,
            uri = uri,
            callback = deeplinkCallback
        )
    }

    @JvmStatic
    fun launchUrl(
        context: Context,
        url: String,
        callback: UrlLaunchCallback? = null
    ) {

        launchUri(context, url.parseUri(), callback)
    }

    fun prefetchUrl(url: String?) {
        UrlDecoder.decode(url)?.let { decodedUrl ->
            if (decodedUrl.isNotEmpty()) {
                val requestHeaders = HashMap<String, String>()
                // User-Agent is added only when RenderingEnvironment.instance exists and the agent
                // string is non-empty.
                val environment = RenderingEnvironment.instance
                val userAgent = if (environment != null) {
                    UserAgentManager.getUserAgent(environment.context)
                } else {
                    null
                }
                if (!userAgent.isNullOrEmpty()) {
                    requestHeaders["User-Agent"] = userAgent
                }
                // The response header map is empty and the processor and callbacks are null, so
                // the result of this request is not reported anywhere.
                HttpRequestTask(decodedUrl, requestHeaders, HashMap(), null, null).execute()
            }
        }
    }

}
