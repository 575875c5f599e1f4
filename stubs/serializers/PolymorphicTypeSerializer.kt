// Replacement for kotlinx.serialization's PolymorphicSerializer (the repo sets its private annotations and builds its descriptor), handing the rest on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import app.dispatch.LazyValueProvider
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class PolymorphicTypeSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    var annotations: List<Annotation> = emptyList()

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) { LazyValueProvider(this, 17).invoke() as SerialDescriptor }
}
