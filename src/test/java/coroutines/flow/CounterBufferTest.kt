/*
 * Covers CounterBuffer, which adds deltas to the value it replays, and EmitReference.emitRef,
 * which calls FlowCollector.emit with a continuation passed in explicitly.
 */
package coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class CounterBufferTest {
    @Test
    fun incrementsTheLastReplayedValue() {
        val counter = CounterBuffer(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
        // tryEmit seeds the value 0, so the two increments give 0 + 2 + 3 = 5, and only that
        // result is in the replay cache.
        counter.tryEmit(0)
        counter.increment(2)
        counter.increment(3)
        assertEquals(5, counter.value)
        assertEquals(listOf(5), counter.replayCache)
    }

    @Test
    fun emitReferenceCallsEmitWithTheGivenContinuation() {
        val seen = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { seen += it }
        val continuation = Continuation<Unit>(EmptyCoroutineContext) {}
        // The collector never suspends, so the raw call returns Unit directly rather than a
        // suspension marker.
        assertEquals(Unit, EmitReference.emitRef.invoke(collector, 7, continuation))
        assertEquals(listOf<Any?>(7), seen)
    }
}
