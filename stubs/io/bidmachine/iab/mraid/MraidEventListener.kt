// Stand-in for BidMachine's MRAID view event listener interface (IAB renderer, not part of this build).
package io.bidmachine.iab.mraid

import io.bidmachine.iab.IabError
import io.bidmachine.iab.utils.JsCallback
import io.bidmachine.rendering.model.RenderState

interface MraidEventListener {
    fun onPageFinished(v: MraidView)
    fun onPageReady(v: MraidView, script: String, callback: JsCallback)
    fun onStateChanged(v: MraidView, state: RenderState)
    fun onUrlClicked(v: MraidView, url: String, callback: JsCallback)
    fun onJsMessage(v: MraidView, message: String, callback: JsCallback)
    fun onCloseRequested(v: MraidView)
    fun onResumed(v: MraidView)
    fun onLogMessage(v: MraidView, message: String)
    fun onError(v: MraidView, error: IabError)
    fun onFailure(v: MraidView, error: IabError)
    fun onCompanionExpired(v: MraidView, error: IabError)
}
