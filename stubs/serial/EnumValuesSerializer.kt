// Replacement for kotlinx.serialization's EnumSerializer (the repo reads its private values and preset descriptor, and builds its descriptor), handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serial

import app.dispatch.CallbackFunction0
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumSerializer

class EnumValuesSerializer<T : Enum<T>>(serialName: String, @JvmField val values: Array<T>) : KSerializer<T> {
    @JvmField
    var presetDescriptor: SerialDescriptor? = null

    override val descriptor: SerialDescriptor by lazy { CallbackFunction0(5, this, serialName).invoke() as SerialDescriptor }

    private val delegate by lazy { EnumSerializer(serialName, values, descriptor) }

    override fun serialize(encoder: Encoder, value: T) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): T = delegate.deserialize(decoder)
}
