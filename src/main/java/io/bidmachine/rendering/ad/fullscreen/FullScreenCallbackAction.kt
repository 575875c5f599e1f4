/*
 * Calls one listener method on a FullScreenAd, chosen by mode. Mode 4 calls onAdLoaded, modes 0 to
 * 3 each pick a different method, and any other value uses the else branch. Nothing happens while
 * listener is null.
 */
package io.bidmachine.rendering.ad.fullscreen

import io.bidmachine.rendering.internal.Action

class FullScreenCallbackAction(
    val owner: FullScreenAd,
    val mode: Int
) : Action {
    override fun execute() {
        when (mode) {
            0 -> owner.listener?.i(owner)
            1 -> owner.listener?.t(owner)
            2 -> owner.listener?.f(owner)
            3 -> owner.listener?.j(owner)
            4 -> owner.listener?.onAdLoaded(owner)
            else -> owner.listener?.g(owner)
        }
    }
}
