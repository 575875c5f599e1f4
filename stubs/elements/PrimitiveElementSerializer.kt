// Replacement for kotlinx-serialization-json's internal JsonPrimitiveSerializer object, handing it on from the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

object PrimitiveElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = JsonPrimitiveSerializer
}
