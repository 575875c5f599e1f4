// Replacement for the internal maps of kotlinx.serialization's SerialModuleImpl, read through the public dumpTo.
package modules

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector

private class Entries : SerializersModuleCollector {
    val contextual = HashMap<KClass<*>, Any?>()
    val polymorphic = HashMap<KClass<*>, HashMap<KClass<*>, KSerializer<*>>>()
    val defaultSerializers = HashMap<KClass<*>, Any?>()
    val defaultDeserializers = HashMap<KClass<*>, Any?>()

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>) {
        contextual[kClass] = provider
    }

    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        polymorphic.getOrPut(baseClass) { HashMap() }[actualClass] = actualSerializer
    }

    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (Base) -> SerializationStrategy<Base>?) {
        defaultSerializers[baseClass] = defaultSerializerProvider
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?) {
        defaultDeserializers[baseClass] = defaultDeserializerProvider
    }
}

/**
 * Each read reruns dumpTo into fresh maps, so results are per-access copies, and a contextual
 * entry is a provider lambda, not the library's ContextualProvider.
 */
private fun SerializersModule.entries() = Entries().also { dumpTo(it) }

val SerializersModule.classSerializers: Map<KClass<*>, Any?> get() = entries().contextual
val SerializersModule.polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> get() = entries().polymorphic
val SerializersModule.polymorphicDefaultSerializers: Map<KClass<*>, Any?> get() = entries().defaultSerializers
val SerializersModule.polymorphicDefaultDeserializers: Map<KClass<*>, Any?> get() = entries().defaultDeserializers
