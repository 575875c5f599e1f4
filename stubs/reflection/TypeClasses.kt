// Replacement for kotlinx.serialization's internal KType.kclass() and KClass.isInterface().
package reflection

import kotlin.reflect.KClass
import kotlin.reflect.KType

object TypeClasses {
    fun classOf(type: KType): KClass<*> =
        type.classifier as? KClass<*> ?: throw IllegalArgumentException("Only KClass supported as classifier, got ${type.classifier}")

    fun isInterface(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
