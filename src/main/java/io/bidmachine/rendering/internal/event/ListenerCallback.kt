/*
 * Adapts a CompletionListener to a no-argument callback; each invoke calls onComplete once.
 */
package io.bidmachine.rendering.internal.event

import listener.CompletionListener

class ListenerCallback(
    val listener: CompletionListener,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}
