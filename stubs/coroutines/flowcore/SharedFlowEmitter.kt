// Replacement for kotlinx.coroutines' SharedFlowImpl as a subclass sees it: the served class does the work but keeps its buffer state private, so it is read here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines.flowcore

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

open class SharedFlowEmitter<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    SharedFlowImpl<T>(replay, bufferCapacity, onBufferOverflow) {

    @Suppress("UNCHECKED_CAST")
    protected val buffer: Array<Any?>? get() = state("buffer") as Array<Any?>?
    protected val replayIndex: Long get() = state("replayIndex") as Long
    protected val bufferSize: Int get() = state("bufferSize") as Int

    protected fun head(): Long = minOf(state("minCollectorIndex") as Long, replayIndex)

    private fun state(name: String): Any? =
        SharedFlowImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
}

/** Element at [index] of the ring buffer, whose size is a power of two. */
fun getBufferAt(buffer: Array<Any?>, index: Long): Any? = buffer[index.toInt() and (buffer.size - 1)]
