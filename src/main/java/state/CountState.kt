package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import sources.SourceFactory

/**
 * A countdown that can be restarted: holder keeps the current source, and flowSource follows
 * whichever source it holds.
 */
class CountState(times: Int, @JvmField val scope: CoroutineScope) {
    /**
     * To restart, set a new flow. Setting the same instance again does nothing, because a
     * StateFlow drops equal values.
     */
    @JvmField
    val holder = MutableStateFlow<Any?>(SourceFactory.create(times, scope, null))

    /**
     * flatMapLatest cancels the old countdown when holder changes. A value that is not a Flow
     * throws ClassCastException when collected.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val flowSource: Flow<Any?> = holder.flatMapLatest { it as Flow<Any?> }
}
