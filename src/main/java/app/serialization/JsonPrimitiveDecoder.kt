/*
 * Decodes one JSON element as a primitive by pushing the single tag "primitive" in init, answering
 * element index 0 and returning the stored element for that tag.
 */
package app.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.descriptors.SerialDescriptor

class JsonPrimitiveDecoder(json: Json, value: kotlinx.serialization.json.JsonElement, s: String?) : AbstractJsonTreeDecoder(json, s) {
    @JvmField
    val primitive: kotlinx.serialization.json.JsonElement = value

    init {
        tags.add("primitive")
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return 0
    }

    override fun primitiveForTag(tag: String): kotlinx.serialization.json.JsonElement {
        // The check uses === (reference identity), so it passes for the interned literal
        // "primitive" and not for an equal string built at runtime.
        require(tag === "primitive") { "This input can only handle primitives with 'primitive' tag" }
        return primitive
    }

    override fun getPrimitive(): kotlinx.serialization.json.JsonElement {
        return primitive
    }
}
