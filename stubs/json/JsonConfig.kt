// Replacement for kotlinx.serialization's JsonConfiguration (its constructor is internal).
package json

import kotlinx.serialization.json.ClassDiscriminatorMode

/**
 * Lacks kotlinx's coerceInputValues and useArrayPolymorphism settings.
 */
class JsonConfig(
    val encodeDefaults: Boolean,
    val ignoreUnknownKeys: Boolean,
    val isLenient: Boolean,
    val allowStructuredMapKeys: Boolean,
    val prettyPrint: Boolean,
    val explicitNulls: Boolean,
    val prettyPrintIndent: String,
    val classDiscriminator: String,
    val useAlternativeNames: Boolean,
    val classDiscriminatorMode: ClassDiscriminatorMode,
)
