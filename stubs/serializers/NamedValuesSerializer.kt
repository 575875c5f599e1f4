// Replacement for kotlinx.serialization's internal ObjectSerializer (the repo reads its private annotations and builds its descriptor), with only the members called.
package serializers

import app.dispatch.LazyValueProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

class NamedValuesSerializer<T : Any>(private val objectInstance: T) : KSerializer<T> {
    @JvmField
    var c: List<Annotation> = emptyList()

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) { LazyValueProvider(this, 19).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: T) = encoder.beginStructure(descriptor).endStructure(descriptor)

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) { objectInstance }
}
