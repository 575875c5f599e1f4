/*
 * A Runnable that hides an ad form with the given animation and then runs the two listener
 * callbacks in a fixed order.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.media3.exoplayer.source.chunk.c
import io.bidmachine.rendering.internal.adform.AdForm
import io.bidmachine.rendering.internal.event.ListenerCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Hides an ad form, then runs both callbacks.
 */
internal class HideTask(
    private val adForm: AdForm,
    scope: CoroutineScope,
    private val onComplete: ListenerCallback,
    private val animation: c,
    private val onFinished: ListenerCallback,
    private val kind: Int,
) : Runnable {
    /**
     * If hide throws, neither callback runs. Otherwise onComplete runs before onFinished, and both
     * run as soon as hide returns.
     */
    override fun run() {
        adForm.hide(animation)
        onComplete()
        onFinished()
    }
}
