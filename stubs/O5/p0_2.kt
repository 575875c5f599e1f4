// Replacement for kotlinx.serialization's internal TripleSerializer (renamed; the repo reads its element serializers and builds its descriptor), handing the work on to the served library.
package O5

import app.dispatch.CapturedValueFunction1
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class p0_2<A, B, C>(val a: KSerializer<A>, val b_3: KSerializer<B>, val c: KSerializer<C>) : KSerializer<Triple<A, B, C>> {
    private val delegate = TripleSerializer(a, b_3, c)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Triple") { CapturedValueFunction1(this@p0_2, 26).invoke(this) }

    override fun serialize(encoder: Encoder, value: Triple<A, B, C>) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Triple<A, B, C> = delegate.deserialize(decoder)
}
