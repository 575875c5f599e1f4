// Replacement for kotlinx.serialization's private lambdas `{ typeArguments[0].classifier }` (tag 0 and 1 share the body).
package serialization.internal

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class TypeArgumentsProvider(private val types: List<*>, tag: Int) : () -> KClassifier? {
    /** The element classifier of an array type: that of the first type argument. */
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
