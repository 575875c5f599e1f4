/*
 * Decides whether a URI is a store link and opens it through the context. Success or failure is
 * reported to the callback through DeeplinkDispatcher.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor

import android.content.Context
import android.net.Uri
import io.bidmachine.media3.exoplayer.trackselection.WebIntentLauncher
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkDispatcher
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.UrlOpenResult
import io.bidmachine.util.openUrl
import mraidparser.MraidNativeFeatureUrlParser

/**
 * Opens store links (market: and Google Play pages) in the app that handles them.
 */
class WebDeepLinkProcessor() : DeepLinkHandler {

    /**
     * The parser and launcher are not kept.
     */
    constructor(urlParser: MraidNativeFeatureUrlParser, intentLauncher: WebIntentLauncher) : this()

    /**
     * Scheme and host are compared case-sensitively, so for example an "HTTPS" scheme or a
     * "Play.google.com" host is not handled.
     */
    override fun canHandle(uri: Uri): Boolean {
        return uri.scheme == "market" ||
            ((uri.scheme == "http" || uri.scheme == "https") && uri.host == "play.google.com")
    }

    override fun handle(context: Context, uri: Uri, callback: DeeplinkCallback) {
        // Any result other than OPENED, including FAILED, is reported as DeeplinkResult.Failure.
        val opened = context.openUrl(uri.toString()) == UrlOpenResult.OPENED
        DeeplinkDispatcher.dispatch(
            data = if (opened) DeeplinkResult.Success else DeeplinkResult.Failure,
            callback = callback,
        )
    }
}
