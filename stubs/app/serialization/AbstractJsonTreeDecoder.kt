// Replacement for kotlinx-serialization-json's private AbstractJsonTreeDecoder: each value is read from
// the JSON element under the popped tag, through the served library's JsonPrimitive accessors.
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.modules.SerializersModule

/**
 * Tags act as a stack: each decode pops the last tag and reads its element as a JsonPrimitive,
 * while decodeNotNullMark only peeks at it.
 */
abstract class AbstractJsonTreeDecoder(@JvmField val json: Json, @JvmField val discriminator: String?) : AbstractDecoder() {
    @JvmField
    val tags: MutableList<String> = ArrayList()

    override val serializersModule: SerializersModule get() = json.serializersModule

    abstract fun primitiveForTag(tag: String): JsonElement

    abstract fun getPrimitive(): JsonElement

    private fun next() = primitiveForTag(tags.removeAt(tags.size - 1)).jsonPrimitive

    override fun decodeNotNullMark(): Boolean = primitiveForTag(tags.last()) !is JsonNull
    override fun decodeNull(): Nothing? = next().let { null }
    override fun decodeBoolean(): Boolean = next().boolean
    override fun decodeByte(): Byte = next().int.toByte()
    override fun decodeShort(): Short = next().int.toShort()
    override fun decodeInt(): Int = next().int
    override fun decodeLong(): Long = next().long
    override fun decodeFloat(): Float = next().float
    override fun decodeDouble(): Double = next().double
    override fun decodeChar(): Char = next().content.single()
    override fun decodeString(): String = next().content
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(next().content)
}
