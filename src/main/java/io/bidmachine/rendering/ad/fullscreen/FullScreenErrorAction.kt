/*
 * Passes an AdError to one of two listener methods of a FullScreenAd. Mode 0 picks the first, and
 * any other mode picks the second. The error is dropped when listener is null.
 */
package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.internal.Action
import io.bidmachine.util.AdError

class FullScreenErrorAction(
    val owner: FullScreenAd,
    val error: AdError,
    val mode: Int
) : Action {
    override fun execute() {
        when (mode) {
            0 -> owner.listener?.y(owner, error)
            else -> owner.listener?.h(owner, error)
        }
    }

}
