// Replacement for kotlinx-serialization-json's internal JsonLiteralSerializer object, handing it on from the served
// library (a private object there, so it is reached by reflection).
package elements

import kotlinx.serialization.KSerializer

object LiteralElementSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = Class.forName("kotlinx.serialization.json.JsonLiteralSerializer")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as KSerializer<*>
}
