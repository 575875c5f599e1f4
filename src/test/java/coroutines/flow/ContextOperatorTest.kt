/*
 * Checks the folding operations that ContextOperator picks by its number. These count and find
 * thread-context elements, put thread-local values into a state object, turn a context into text
 * and join contexts together. The same object can also be called with a class and its type
 * arguments to build JSON serializers, and the last test encodes values with them through Json.
 */
package coroutines.flow

import coroutines.internal.ThreadState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.typeOf

class ContextOperatorTest {
    private val local = ThreadLocal<String>()

    @Test
    fun foldsCountAndCopyThreadContextElements() {
        val first = local.asContextElement("first")
        val second = ThreadLocal<String>().asContextElement("second")
        val context = CoroutineName("a") + first + second
        // Code 0 counts all three elements. Code 4 counts only the two thread-context elements,
        // and when there is just one it returns that element itself rather than 1.
        assertEquals(3, context.fold(0, ContextOperator(0)))
        assertEquals(2, context.fold(0, ContextOperator(4)))
        assertSame(first, (CoroutineName("a") + first).fold(0, ContextOperator(4)))
        // Starting from null, code 5 returns the first thread-context element it meets.
        assertSame(first, context.fold(null, ContextOperator(5)))

        // The fold records each element's previous thread-local value, "before" for this local and
        // null for the unset one, while setting the new value "first". The index ends at 2 once
        // both slots of the state are filled.
        local.set("before")
        val state = context.fold(ThreadState(context, 2), ContextOperator(6)) as ThreadState
        assertEquals("first", local.get())
        assertEquals(listOf("before", null), state.values.toList())
        assertEquals(listOf(first, second), state.elements.toList())
        assertEquals(2, state.index)
    }

    @Test
    fun joinsTextAndKeepsTheInterceptorLast() {
        assertEquals("CoroutineName(a), Dispatchers.Unconfined",
            (CoroutineName("a") + Dispatchers.Unconfined).fold("", ContextOperator(12)))

        // Code 13 folds each element of the added context into the accumulator, so the lambda acts
        // as context addition.
        val plus = { acc: CoroutineContext, add: CoroutineContext -> add.fold(acc, ContextOperator(13)) as CoroutineContext }
        val job = Job()
        val result = plus(job + Dispatchers.Unconfined, CoroutineName("n"))
        // The added name comes before the dispatcher, which stays last. In the second case, the
        // name with the same key is replaced, so the list keeps two entries with "m" in place of
        // "n".
        assertEquals(listOf(job, CoroutineName("n"), Dispatchers.Unconfined), result.fold(listOf<Any>()) { l, e -> l + e })
        assertEquals(listOf(CoroutineName("m"), Dispatchers.Unconfined),
            plus(CoroutineName("n") + Dispatchers.Unconfined, CoroutineName("m")).fold(listOf<Any>()) { l, e -> l + e })
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun buildsSerializersFromTypeArguments() {
        // The call returns an untyped serializer, hence the unchecked casts. Code 11 wraps the
        // result so that null encodes as the JSON literal null.
        val list = ContextOperator(10)(List::class, listOf(typeOf<Int>())) as KSerializer<List<Int>>
        assertEquals("[1,2]", Json.encodeToString(list, listOf(1, 2)))
        val array = ContextOperator(10)(Array::class, listOf(typeOf<String>())) as KSerializer<Array<String>>
        assertEquals("[\"x\"]", Json.encodeToString(array, arrayOf("x")))
        val nullable = ContextOperator(11)(List::class, listOf(typeOf<Int>())) as KSerializer<List<Int>?>
        assertTrue(nullable.descriptor.isNullable)
        assertEquals("null", Json.encodeToString(nullable, null))
    }
}
