// Replacement for kotlinx.serialization's JsonBuilder (its constructor is internal): the settings a Json is built from.
package json

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.modules.SerializersModule

class JsonFormatBuilder {
    var encodeDefaults = false
    var explicitNulls = true
    var ignoreUnknownKeys = false
    var isLenient = false
    var prettyPrint = false
    var prettyPrintIndent = "    "
    var classDiscriminator = "type"
    var classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
    var useAlternativeNames = true
    var allowStructuredMapKeys = false
    /**
     * Unset until assigned, unlike the library's builder, which starts from its Json's module.
     */
    lateinit var serializersModule: SerializersModule
}
