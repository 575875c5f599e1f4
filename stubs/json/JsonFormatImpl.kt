// Replacement for kotlinx.serialization's internal JsonImpl: hands the work on to a served Json with the same settings.
package json

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Settings that JsonConfig lacks keep Json.Default's values.
 */
class JsonFormatImpl(config: JsonConfig, module: SerializersModule) : StringFormat by Json(Json.Default, builderAction = {
    encodeDefaults = config.encodeDefaults
    ignoreUnknownKeys = config.ignoreUnknownKeys
    isLenient = config.isLenient
    allowStructuredMapKeys = config.allowStructuredMapKeys
    prettyPrint = config.prettyPrint
    explicitNulls = config.explicitNulls
    if (config.prettyPrint) prettyPrintIndent = config.prettyPrintIndent
    classDiscriminator = config.classDiscriminator
    useAlternativeNames = config.useAlternativeNames
    classDiscriminatorMode = config.classDiscriminatorMode
    serializersModule = module
})
