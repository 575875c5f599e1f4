// Replacement for kotlinx.serialization's internal serializer lookups, handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

@Suppress("UNCHECKED_CAST")
object SerializerLookup {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun classSerializer(clazz: KClass<*>): KSerializer<*>? = clazz.serializerOrNull()

    fun serializersForTypes(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.serializersForParameters(types as List<KType>, failOnMissing)

    fun parametrizedSerializerOrNull(
        clazz: KClass<*>,
        serializers: List<KSerializer<Any?>>,
        elementClassifier: () -> KClassifier?,
    ): KSerializer<*>? = (clazz as KClass<Any>).parametrizedSerializerOrNull(serializers, elementClassifier)
}
