/*
 * Tests DispatchFunction, whose integer code picks the conversion it applies: query and JSON
 * member text, serializer lookup by class, case-insensitive entry keys, JSON element descriptors,
 * client and Json setup, and a fallback for corrupt session data. Every call builds a fresh
 * instance, so nothing carries over between codes.
 */
package app.http

import androidx.datastore.core.CorruptionException
import app.collections.CaseInsensitiveKey
import app.sessions.SessionConfigs
import io.ktor.client.plugins.UserAgentConfig
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionTest {
    @Test
    fun queryTextAndMemberText() {
        assertEquals("a=1", DispatchFunction(0)("a" to 1))
        // A null value leaves the bare name, with no equals sign.
        assertEquals("a", DispatchFunction(0)("a" to null))
        // Code 11 writes the key as a JSON string, escaping its inner quote, then a colon and the
        // value.
        assertEquals("\"na\\\"me\":1", DispatchFunction(11)(mapOf("na\"me" to JsonPrimitive(1)).entries.first()))
    }

    @Test
    fun serializerLookupByClass() {
        assertSame(String.serializer(), DispatchFunction(3)(String::class))
        // An interface such as Runnable gets a polymorphic serializer, while a class with none,
        // such as Thread, yields null rather than an exception.
        assertTrue(DispatchFunction(3)(Runnable::class) is PolymorphicSerializer<*>)
        assertNull(DispatchFunction(3)(Thread::class))
        assertTrue((DispatchFunction(4)(Int::class) as KSerializer<*>).descriptor.isNullable)
        assertNull(DispatchFunction(4)(Thread::class))
    }

    @Test
    fun caseInsensitiveEntriesRoundTrip() {
        val wrapped = DispatchFunction(6)(mapOf("Content-Type" to 1).entries.first()) as Map.Entry<*, *>
        // The key wrapped from Content-Type equals the one code 8 builds from lower-case text, so
        // case is ignored, while a different name stays unequal.
        assertEquals(DispatchFunction(8)("content-type"), wrapped.key)
        assertNotEquals(CaseInsensitiveKey("accept"), wrapped.key)
        val unwrapped = DispatchFunction(5)(wrapped) as Map.Entry<*, *>
        assertEquals("Content-Type", unwrapped.key)
        assertEquals(1, unwrapped.value)
    }

    @Test
    fun jsonElementDescriptorNamesFiveKinds() {
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("JsonElement") { DispatchFunction(10)(this) }
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
        assertEquals("kotlinx.serialization.json.JsonObject", descriptor.getElementDescriptor(3).serialName)
    }

    @Test
    fun molocoClientSetUpAndSessionsFallback() {
        val userAgent = UserAgentConfig()
        DispatchFunction(21)(userAgent)
        // The template turns an unset property into the text null, so the expectation is the
        // property's string form either way.
        assertEquals("${System.getProperty("http.agent")}", userAgent.agent)
        val json = Json { DispatchFunction(24)(this) }
        assertTrue(json.configuration.isLenient && json.configuration.ignoreUnknownKeys)
        assertSame(SessionConfigs.DEFAULT, DispatchFunction(12)(CorruptionException("bad", null)))
    }
}
