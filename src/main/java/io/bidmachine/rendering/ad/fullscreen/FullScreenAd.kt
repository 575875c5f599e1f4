/*
 * Pairs an AdView with a StateMachine and an optional listener. The fullscreen action classes call
 * back into that listener.
 */
package io.bidmachine.rendering.ad.fullscreen

import android.content.Context
import com.moloco.sdk.acm.services.f
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.state.StateMachine
import io.bidmachine.rendering.model.AdParams

class FullScreenAd constructor(
    context: Context,
    adParams: AdParams
) {

    val state: StateMachine = StateMachine("FullScreenAd")
    val view: AdView
    var listener: f? = null

    init {
        // The view is built on the application context. The context argument is not kept as a
        // property.
        view = AdView(context.applicationContext, adParams)
    }

}
