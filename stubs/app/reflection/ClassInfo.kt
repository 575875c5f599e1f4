// Replacement for kotlinx-serialization's internal class check: an interface or abstract class is
// serialized polymorphically.
package app.reflection

import java.lang.reflect.Modifier
import kotlin.reflect.KClass

object ClassInfo {
    @JvmStatic
    fun isPolymorphic(kClass: KClass<*>): Boolean =
        kClass.java.isInterface || Modifier.isAbstract(kClass.java.modifiers)
}
