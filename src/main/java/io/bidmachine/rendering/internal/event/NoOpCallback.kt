/*
 * A shared no-argument callback whose invoke does nothing.
 */
package io.bidmachine.rendering.internal.event

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
