// Stand-in for BidMachine's shared dispatcher holder (io.bidmachine.util.AppDispatchers, not part of this build): hands out kotlinx's IO dispatcher.
package io.bidmachine.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val shared: AppDispatchers get() = this

    val io: CoroutineDispatcher get() = Dispatchers.IO

    fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
