// Replacement for kotlinx.serialization's internal serializer caches, handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlin.Result.Failure

@Suppress("UNCHECKED_CAST")
object SerializerCaches {
    class Cache(private val nullable: Boolean) {
        fun get(kClass: KClass<*>): KSerializer<*>? = findCachedSerializer(kClass as KClass<Any>, nullable)

        fun getParametrized(kClass: KClass<*>, types: List<KType>): Any? =
            findParametrizedCachedSerializer(kClass as KClass<Any>, types, nullable).getOrElse { Failure(it) }
    }

    val serializerCache = Cache(false)
    val nullableSerializerCache = Cache(true)
    val parametrizedSerializerCache = Cache(false)
    val nullableParametrizedSerializerCache = Cache(true)
}
