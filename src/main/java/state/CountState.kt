package state

import flow.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import sources.SourceFactory

/**
 * A countdown that can be restarted: holder keeps the current source, and flowSource follows
 * whichever source it holds.
 */
class CountState(times: Int, @JvmField val scope: CoroutineScope) {
    @JvmField
    val holder = StateHolder(SourceFactory.create(times, scope, null))

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val flowSource: Flow<Any?> = holder.flow.flatMapLatest { it as Flow<Any?> }
}
