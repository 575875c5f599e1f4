/*
 * Wraps FlowCollector.emit as a three-argument function reference. invoke takes the collector, the
 * value and the continuation and calls emit with them, so the suspending emit can be passed where
 * a plain Function3 is expected.
 */
package coroutines.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [FlowCollector.emit]. */
class EmitReference(arity: Int, owner: Class<*>, name: String, descriptor: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, descriptor, flags),
    Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>)(
            p1 as FlowCollector<Any?>,
            p2,
            p3 as Continuation<Unit>,
        )

    companion object {
        // A single shared instance carrying emit's JVM descriptor; its arity of 3 counts the
        // continuation.
        @JvmField
        val emitRef = EmitReference(
            arity = 3,
            owner = FlowCollector::class.java,
            name = "emit",
            descriptor = "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            flags = 0,
        )
    }
}
