// Replacement for kotlinx-serialization-json's internal descriptor check before the names map is built; the served library has no separate check, so it passes every descriptor.
package jsonimpl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

object DescriptorChecks {
    @Suppress("UNUSED_PARAMETER")
    fun validate(json: Json, descriptor: SerialDescriptor) {
    }
}
