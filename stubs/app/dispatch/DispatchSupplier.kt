// Replacement for kotlinx-serialization-json's descriptor lambdas: ids 20 to 24 give the descriptors of
// JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray from the served library.
package app.dispatch

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class DispatchSupplier(private val id: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (id) {
        20 -> JsonPrimitive.serializer().descriptor
        21 -> JsonNull.serializer().descriptor
        22 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        23 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
