// Replacement for kotlinx-serialization-json's internal JsonNullSerializer object, handing it on from the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package elements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonNullSerializer

object NullElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = JsonNullSerializer
}
