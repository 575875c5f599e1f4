// Replacement for kotlinx-serialization-json's internal JsonObjectSerializer object, handing it on from the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObjectSerializer

object ObjectElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = JsonObjectSerializer
}
