// Stand-in for BidMachine's intent launcher (io.bidmachine.media3.exoplayer.hls.IntentLauncher, the same launcher as hls.c; not part of this build): opens the URI in the app that handles it and reports whether it opened; also holds one value.
package io.bidmachine.media3.exoplayer.hls

import android.content.Context
import android.net.Uri
import io.bidmachine.util.DeeplinkCallback
import io.bidmachine.util.DeeplinkDispatcher
import io.bidmachine.util.DeeplinkResult
import io.bidmachine.util.UrlOpenResult
import io.bidmachine.util.openUrl

class IntentLauncher : c {

    constructor() : super()

    /** As a holder of one value (in c_3), the way the mean background components wrap their parts. */
    constructor(value: Any?) : super(value)

    fun launch(context: Context, uri: Uri, callback: DeeplinkCallback?) {
        val opened = context.openUrl(uri.toString()) == UrlOpenResult.OPENED
        DeeplinkDispatcher.dispatch(if (opened) DeeplinkResult.Success else DeeplinkResult.Failure, callback)
    }
}
