// Replacement for kotlinx.serialization's empty serializers module instance.
package serialization.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object EmptyModule {
    val instance: SerializersModule = EmptySerializersModule()
}
