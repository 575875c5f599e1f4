/*
 * DefaultValues returns a value chosen by its case number, such as an attribute key, Unit, a new
 * map, or an enum or JSON primitive serializer. Plain JUnit checks the type and contents of each
 * value and round-trips the serializers through Json.
 */
package app.dispatch

import io.ktor.util.AttributeKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import io.ktor.util.date.WeekDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class SerializationDispatchTest {
    @Test
    fun defaultsTableGivesKeysFreshCollectionsAndSerializers() {
        assertEquals("io.ktor.client.plugins.SaveBody", (DefaultValues(11).invoke() as AttributeKey<*>).name)
        assertEquals(Unit, DefaultValues(13).invoke())
        // Case 16 builds a new object on every call, so two calls never return the same instance.
        assertNotSame(DefaultValues(16).invoke(), DefaultValues(16).invoke())
        assertEquals(LinkedHashMap<Any?, Any?>(), DefaultValues(15).invoke())
        @Suppress("UNCHECKED_CAST")
        val weekDays = DefaultValues(18).invoke() as KSerializer<WeekDay>
        assertEquals("io.ktor.util.date.WeekDay", weekDays.descriptor.serialName)
        // The enum serializer writes a constant by its name as a JSON string.
        assertEquals("\"FRIDAY\"", Json.encodeToString(weekDays, WeekDay.FRIDAY))
        @Suppress("UNCHECKED_CAST")
        val primitive = DefaultValues(20).invoke() as KSerializer<JsonPrimitive>
        assertEquals(JsonPrimitive(3), Json.decodeFromString(primitive, "3"))
        @Suppress("UNCHECKED_CAST")
        val literal = DefaultValues(22).invoke() as KSerializer<JsonPrimitive>
        // Case 22 decodes a quoted JSON string into a string primitive, and case 20 decodes the
        // bare number 3.
        assertEquals(JsonPrimitive("a"), Json.decodeFromString(literal, "\"a\""))
    }
}
