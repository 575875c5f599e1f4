/*
 * Robolectric tests for LazyValueProvider and CapturedValueFunction1, whose integer case selects
 * what they return or do to their argument. They check the serial descriptors built for
 * polymorphic, object and triple serializers and the descriptor-builder and JSON encoder
 * callbacks. They also check how a coroutine Job and an HTTP request's execution context end when
 * the engine finishes or fails. Further checks cover pruning daily heartbeat sets held in
 * DataStore preferences, and the value that replaces a corrupt store.
 */
package app.dispatch

import S2.i_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Job
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serializers.NamedValuesSerializer
import serializers.PolymorphicTypeSerializer

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class DescriptorAndJobTest {
    @Test
    fun polymorphicUnitAndTripleDescriptors() {
        val marker = Deprecated("x")
        // The polymorphic descriptor has two elements, type and value, and a contextual value
        // element that reuses the outer serial name; annotations set on the serializer carry
        // through.
        val polymorphic = PolymorphicTypeSerializer(Number::class).apply { annotations = listOf(marker) }.descriptor
        assertEquals("kotlinx.serialization.Polymorphic<Number>", polymorphic.serialName)
        assertEquals(PolymorphicKind.OPEN, polymorphic.kind)
        assertEquals(listOf("type", "value"), polymorphic.elementNames.toList())
        assertEquals("kotlinx.serialization.Polymorphic<Number>", polymorphic.getElementDescriptor(1).serialName)
        assertEquals(SerialKind.CONTEXTUAL, polymorphic.getElementDescriptor(1).kind)
        assertEquals(listOf(marker), polymorphic.annotations)

        val unit = NamedValuesSerializer(Unit).apply { c = listOf(marker) }.descriptor
        assertEquals("kotlin.Unit", unit.serialName)
        assertEquals(StructureKind.OBJECT, unit.kind)
        assertEquals(listOf(marker), unit.annotations)
        // Case 18 returns the descriptor's hash code.
        assertEquals(unit.hashCode(), LazyValueProvider(unit, 18).invoke())

        val triple = O5.p0_2(Int.serializer(), String.serializer(), Long.serializer()).descriptor
        assertEquals(listOf("first", "second", "third"), triple.elementNames.toList())
        // Case 25 formats element 1 as its name, a colon and its descriptor's serial name.
        assertEquals("second: kotlin.String", CapturedValueFunction1(triple, 25).invoke(1))
        // The builder sets an annotation first and case 22 clears it on the same builder, so the
        // final descriptor has no annotations.
        val builder = buildClassSerialDescriptor("Cleared", builderAction = { annotations = listOf(marker); CapturedValueFunction1(null, 22).invoke(this) })
        assertEquals(emptyList<Annotation>(), builder.annotations)

        // With two keys pushed, case 27 writes the value under the last one, "inner", and nothing
        // goes under "outer".
        val encoder = Q5.s_2().apply { a_5.add("outer"); a_5.add("inner") }
        CapturedValueFunction1(encoder, 27).invoke(JsonPrimitive(1))
        assertEquals(mapOf("inner" to JsonPrimitive(1)), encoder.content)
    }

    @Test
    fun engineJobEndsTheRequestJob() {
        val failed = Job()
        // Case 18 cancels the Job when it is given a throwable and completes it normally when the
        // cause is null.
        CapturedValueFunction1(failed, 18).invoke(IllegalStateException("boom"))
        assertTrue(failed.isCancelled)
        val done = Job()
        CapturedValueFunction1(done, 18).invoke(null)
        assertTrue(done.isCompleted && !done.isCancelled)

        val request = io.ktor.client.request.HttpRequestBuilder()
        // Case 20 with a failure cancels the request builder's execution context.
        CapturedValueFunction1(request, 20).invoke(IllegalStateException("boom"))
        assertTrue(request.executionContext.isCancelled)
    }

    @Test
    fun heartbeatsKeepOnlyTodayAndCorruptSessionsStartFresh() {
        val store = i_2()
        val today = store.b(System.currentTimeMillis())
        val preferences = mutablePreferencesOf()
        val kept = stringSetPreferencesKey("sdk-a")
        val stale = stringSetPreferencesKey("sdk-b")
        // One key holds an old date as well as today's and the other holds only the old date, so
        // the prune is seen both trimming a set and dropping an emptied key.
        preferences.set(kept, setOf("2000-01-01", today))
        preferences.set(stale, setOf("2000-01-01"))
        CapturedValueFunction1(store, 28).invoke(preferences)
        assertEquals(setOf(today), preferences.asMap()[kept])
        assertFalse(preferences.asMap().containsKey(stale))
        // The count key ends at 1, matching the one key that still holds a date.
        assertEquals(1L, preferences.asMap()[i_2.c])

        // The also block runs before the outer call: on preferences holding only the count key,
        // case 28 returns null and removes that key.
        CapturedValueFunction1(store, 28).invoke(mutablePreferencesOf().apply { set(i_2.c, 3L) }.also { prefs ->
            assertFalse(CapturedValueFunction1(store, 28).invoke(prefs) != null || prefs.asMap().containsKey(i_2.c))
        })
        // 86_400_000 ms is one day after the epoch, so the date formatter yields 1970-01-02.
        assertEquals("1970-01-02", store.b(86_400_000L))

        // Case 29 answers a CorruptionException with a new J_2 value, so a corrupt store starts
        // again from empty.
        val fresh = CapturedValueFunction1(c3.K_2(), 29).invoke(CorruptionException("bad", null))
        assertTrue(fresh is c3.J_2)
    }
}
