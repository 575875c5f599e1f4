// Stand-in for BidMachine's dispatcher holder (SDK internal, not part of this build): hands out the coroutine dispatchers.
package io.bidmachine.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {

    val io: CoroutineDispatcher get() = Dispatchers.IO
}
