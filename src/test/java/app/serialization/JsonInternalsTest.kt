/*
 * Tests that JsonPrimitiveDecoder decodes one primitive under its single tag, reading the string
 * 42 as an Int, that it rejects any other tag with IllegalArgumentException, and that
 * PoolSizeConfig.poolSize has its fallback value.
 */
package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonInternalsTest {
    @Test
    fun lonePrimitiveIsDecodedUnderItsOneTag() {
        assertEquals(42, JsonPrimitiveDecoder(Json, JsonPrimitive("42"), null).decodeSerializableValue(Int.serializer()))
        assertEquals("hi", JsonPrimitiveDecoder(Json, JsonPrimitive("hi"), null).decodeSerializableValue(String.serializer()))
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherTagsAreRejected() {
        JsonPrimitiveDecoder(Json, JsonPrimitive(1), null).primitiveForTag(String(charArrayOf('x')))
    }

    @Test
    fun poolSizeFallsBackToDefault() {
        assertEquals(2097152, PoolSizeConfig.poolSize)
    }
}
