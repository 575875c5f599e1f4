package io.bidmachine.rendering.internal.adform.html

import io.bidmachine.rendering.model.HtmlSource
import io.bidmachine.util.RenderingPayload

/**
 * An HTML ad: the MRAID view it shows, if any, its source, and the callback told when it has loaded.
 */
open class HtmlAdForm @JvmOverloads constructor(var mraidAdView: MraidAdView? = null) {
    @JvmField
    var source: HtmlSource? = null

    /**
     * Reading callback before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    fun interface Callback {
        fun onLoaded(adForm: HtmlAdForm)
    }

    /**
     * Both hooks do nothing by default; subclasses override them.
     */
    open fun prepare() {
    }

    open fun onLoadFailed(payload: RenderingPayload) {
    }
}
