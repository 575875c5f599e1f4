// Stand-in for BidMachine's rendering state holder (io.bidmachine.rendering.internal.RenderingState, not part of this build): hands out the dispatchers work and callbacks run on.
package io.bidmachine.rendering.internal

import io.bidmachine.util.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher

class RenderingState {
    private val dispatchers = DispatcherProvider()

    val callbackDispatcher: CoroutineDispatcher get() = dispatchers.main()

    fun backgroundDispatcher(): CoroutineDispatcher = dispatchers.background()

    companion object {
        @JvmStatic
        val instance = RenderingState()
    }
}
