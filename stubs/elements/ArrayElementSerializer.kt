// Replacement for kotlinx-serialization-json's internal JsonArraySerializer object, handing it on from the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArraySerializer

object ArrayElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = JsonArraySerializer
}
