package coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow
import coroutines.flowcore.SharedFlowEmitter
import kotlinx.coroutines.flow.StateFlow
import coroutines.flowcore.getBufferAt

/** Shared flow of a counter whose last replayed value is also its state. */
class CounterBuffer(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : SharedFlowEmitter<Int>(replay, bufferCapacity, onBufferOverflow), StateFlow<Int> {

    // value is the last replayed element of the buffer
    override val value: Int
        get() = synchronized(this) {
            (getBufferAt(buffer!!, replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L) as Number).toInt()
        }

    /**
     * The read and the emit share one lock, so concurrent increments each apply to the latest
     * value; a null buffer throws before anything is emitted.
     */
    fun increment(delta: Int) {
        synchronized(this) {
            tryEmit(
                (getBufferAt(buffer!!, replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L) as Number)
                    .toInt() + delta
            )
        }
    }
}
