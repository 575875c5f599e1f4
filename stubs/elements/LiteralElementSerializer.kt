// Replacement for kotlinx-serialization-json's internal JsonLiteralSerializer object, handing it on from the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonLiteralSerializer

object LiteralElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = JsonLiteralSerializer
}
