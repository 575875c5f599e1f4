// Replacement for kotlinx.serialization's internal descriptor hash, handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package internals

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object DescriptorUtils {
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParameters)
}

/** The type-parameter descriptors the served descriptor keeps private. */
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.typeParameterDescriptors: Array<SerialDescriptor>
    get() = javaClass.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }.get(this) as Array<SerialDescriptor>
