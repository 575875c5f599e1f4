// Replacement for kotlinx.serialization's internal context-aware descriptor wrapper, handing the work on to the served library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

@Suppress("FunctionName")
fun ContextAwareDescriptor(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = original.withContext(context)
