package sources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Countdown sources: each counts down from the given number of seconds to 0, one step a second.
 */
object SourceFactory {
    @JvmStatic
    fun create(times: Int, scope: CoroutineScope, extra: Any?): Flow<Int> = flow {
        // Emits times + 1 values over about `times` seconds. For example, 3 gives 3, 2, 1, 0 over
        // about 3 s. A negative value completes without emitting.
        for (remaining in times downTo 0) {
            emit(remaining)
            // No delay after 0, so the flow ends as soon as 0 is emitted.
            if (remaining > 0) {
                delay(1000L)
            }
        }
    }
}
